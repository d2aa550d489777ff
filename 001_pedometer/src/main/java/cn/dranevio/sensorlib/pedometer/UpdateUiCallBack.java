package cn.dranevio.sensorlib.pedometer;

/**
 * Single-method interface, so callers can pass it as a lambda.
 */
public interface UpdateUiCallBack {
    /**
     * 更新ui
     * @param stepCount 步数
     */
    void updateUi(int stepCount);
}
