/*
 * A string-only bean that LiteOrm maps to a table with one column per declared field and id as the
 * key.
 */
package cn.dranevio.sensorlib.pedometer.bean;

public class StepData {
    private String id, today, step;

    public void setToday(String today) {
        this.today = today;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }
}
