/*
 * Shows one car log entry as a "yyyy-MM-dd HH:mm" timestamp and a readable label for its event
 * code. label maps each of the twelve known codes to its matching log_event_ string field, and any
 * other code is shown as it is.
 */
package com.lanmerel.jiaxin_v2.module.managerCar.ui.view.listItem;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmerel.jiaxin_v2.net.message.rpc.response.CarLogResp;

/**
 * 车辆日志列表项
 */
public class CarLogItemAdapterView extends LinearLayout {

    TextView tv_time;
    TextView tv_log;
    /**
     * Label texts, one for each event code that label recognises.
     */
    String log_event_give_up_authorization;
    String log_event_binding;
    String log_event_be_remove_authorization;
    String log_event_active;
    String log_event_be_authorization;
    String log_event_authorization;
    String log_event_remove_authorization;
    String log_event_freeze;
    String log_event_be_transfer;
    String log_event_transfer;
    String log_event_delete_car;
    String log_event_be_give_up_authorization;

    public CarLogItemAdapterView(Context context) {
        super(context);
    }

    public CarLogItemAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(CarLogResp log) {
        // time is read as milliseconds since the epoch and formatted in the device's default time
        // zone.
        tv_time.setText(DateFormat.format("yyyy-MM-dd HH:mm", log.time));
        tv_log.setText(label(log.event));
    }

    String label(String event) {
        // A switch on a String throws NullPointerException for a null value, so every log needs a
        // non-null event code.
        switch (event) {
            case "binding":
                return log_event_binding;
            case "active":
                return log_event_active;
            case "authorization":
                return log_event_authorization;
            case "be_authorization":
                return log_event_be_authorization;
            case "remove_authorization":
                return log_event_remove_authorization;
            case "be_remove_authorization":
                return log_event_be_remove_authorization;
            case "give_up_authorization":
                return log_event_give_up_authorization;
            case "be_give_up_authorization":
                return log_event_be_give_up_authorization;
            case "transfer":
                return log_event_transfer;
            case "be_transfer":
                return log_event_be_transfer;
            case "freeze":
                return log_event_freeze;
            case "delete_car":
                return log_event_delete_car;
            default:
                // An unknown code falls back to the code itself; for example, "unbind" would be
                // shown as "unbind".
                return event;
        }
    }
}
