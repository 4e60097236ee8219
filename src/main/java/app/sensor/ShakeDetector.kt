/*
 * Detects shakes from three-axis readings by converting each axis to multiples of standard
 * gravity. It calls the registered ShakeListener whenever the combined magnitude exceeds 2.3 g.
 * Every entry point first asks CrashGuard whether this object is marked as crashing and returns
 * early if so, and sends any Throwable to CrashGuard.handleThrowable.
 */
package app.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import guard.CrashGuard
import kotlin.math.sqrt

class ShakeDetector : SensorEventListener {

    interface ShakeListener {
        fun onShake()
    }

    companion object {
        private const val SHAKE_THRESHOLD = 2.3
    }

    private var listener: ShakeListener? = null

    fun setListener(listener: ShakeListener?) {
        if (CrashGuard.isObjectCrashing(this)) return
        try {
            this.listener = listener
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(th, this)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (CrashGuard.isObjectCrashing(this)) return
        try {
            // No-op
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(th, this)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (CrashGuard.isObjectCrashing(this)) return
        try {
            if (listener != null) {
                val x = event.values[0]
                val y = event.values[1]
                val z = event.values[2]

                val gX = (x / SensorManager.GRAVITY_EARTH).toDouble()
                val gY = (y / SensorManager.GRAVITY_EARTH).toDouble()
                val gZ = (z / SensorManager.GRAVITY_EARTH).toDouble()

                // At rest only gravity acts, so (0, 0, 9.81) gives about 1.0 g, below the
                // threshold. (20, 10, 9.81) gives about 2.49 g and fires onShake once for that
                // event, with no debounce between events.
                val gForce = sqrt(gX * gX + gY * gY + gZ * gZ)

                if (gForce > SHAKE_THRESHOLD) {
                    listener?.onShake()
                }
            }
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(th, this)
        }
    }
}
