/*
 * Checks that ShakeDetector stays silent for a reading of gravity alone and calls its listener
 * once for a strong reading; events go straight to onSensorChanged, so no sensor manager is
 * involved.
 */
package app.sensor

import android.hardware.Sensor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class ShakeDetectorTest {
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)

    @Test
    fun firesOnAShakeButNotAtRest() {
        var shakes = 0
        val detector = ShakeDetector()
        detector.setListener(object : ShakeDetector.ShakeListener {
            override fun onShake() {
                shakes++
            }
        })
        detector.onSensorChanged(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.81f)).build())
        assertEquals(0, shakes)
        // This vector's magnitude is about 24.2 m/s², roughly 2.5 times the resting 9.81.
        detector.onSensorChanged(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(14f, 14f, 14f)).build())
        assertEquals(1, shakes)
    }
}
