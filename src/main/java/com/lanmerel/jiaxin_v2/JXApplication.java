package com.lanmerel.jiaxin_v2;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import com.lanmerel.jiaxin_v2.net.CloudServer;
import com.lanmerel.jiaxin_v2.net.message.rpc.response.AddressResp;
import com.lanmerel.jiaxin_v2.net.message.rpc.response.CarInfoResp;

import java.util.ArrayList;
import java.util.List;

public class JXApplication extends Application {

    public static CloudServer server;
    /**
     * Places picked from the map's search, oldest first.
     */
    public static List<AddressResp> searchHistory;

    @Override
    public void onCreate() {
        super.onCreate();
        server = new CloudServer();
        searchHistory = new ArrayList<>();
    }

    /**
     * The car saved under CarID, else the user's first car; null when there is none.
     */
    public static CarInfoResp currentCar(Context context) {
        List<CarInfoResp> cars = server.getCars();
        long id = PreferenceManager.getDefaultSharedPreferences(context).getLong("CarID", 0);
        for (CarInfoResp car : cars) {
            if (car.id == id) {
                return car;
            }
        }
        return cars.isEmpty() ? null : cars.get(0);
    }
}
