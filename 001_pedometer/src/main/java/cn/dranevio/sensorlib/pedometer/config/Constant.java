/*
 * Three distinct int codes, 0 to 2, for tagging messages.
 */
package cn.dranevio.sensorlib.pedometer.config;

public class Constant {
    public static final int MSG_FROM_CLIENT = 0;
    public static final int MSG_FROM_SERVER = 1;
    public static final int REQUEST_SERVER = 2;
}
