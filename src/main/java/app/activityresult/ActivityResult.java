/*
 * Pairs an int result code with an Intent; neither has a setter, so both keep the values given to
 * the constructor, and toString prints "null" for a null Intent.
 */
package app.activityresult;

import android.content.Intent;

public class ActivityResult {
    private int resultCode;
    private Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public Intent getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "ActivityResult{" +
                "resultCode=" + resultCode +
                ", data=" + data +
                '}';
    }
}
