/*
 * One log event for a car, with its time in epoch milliseconds and a code such as "binding".
 */
package com.lanmerel.jiaxin_v2.net.message.rpc.response;

/**
 * 车辆日志
 */
public class CarLogResp {

    public long carId;
    public long time;
    public String event;

    public CarLogResp(long carId, long time, String event) {
        this.carId = carId;
        this.time = time;
        this.event = event;
    }
}
