package com.lanmerel.jiaxin_v2.net.message.rpc.response;

/**
 * 车辆日志
 */
public class CarLogResp {

    public long carId;
    public long time;
    /**
     * Event code, such as "binding"; each has a log_event_* label.
     */
    public String event;

    public CarLogResp(long carId, long time, String event) {
        this.carId = carId;
        this.time = time;
        this.event = event;
    }
}
