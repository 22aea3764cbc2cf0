/*
 * Stand-in for the cloud server that the app's calls reach, and for the map's place search: its
 * state is in memory, seeded below, and each answer is computed from that state and the inputs.
 */
package com.lanmerel.jiaxin_v2.net;

import com.lanmerel.jiaxin_v2.net.message.rpc.response.AddressResp;
import com.lanmerel.jiaxin_v2.net.message.rpc.response.AuthorizationResp;
import com.lanmerel.jiaxin_v2.net.message.rpc.response.CarBrandResp;
import com.lanmerel.jiaxin_v2.net.message.rpc.response.CarInfoResp;
import com.lanmerel.jiaxin_v2.net.message.rpc.response.CarLogResp;
import com.lanmerel.jiaxin_v2.net.message.rpc.response.GetUserInfoResp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class CloudServer {

    public static final String[] EVENTS = {"binding", "active", "authorization", "be_authorization",
            "remove_authorization", "be_remove_authorization", "give_up_authorization",
            "be_give_up_authorization", "transfer", "be_transfer", "freeze", "delete_car"};
    static final long T0 = 1462060800000L;

    /**
     * The signed-in user.
     */
    public final GetUserInfoResp me;
    final List<GetUserInfoResp> users = new ArrayList<>();
    final List<CarInfoResp> cars = new ArrayList<>();
    final List<AuthorizationResp> authorizations = new ArrayList<>();
    final List<CarLogResp> logs = new ArrayList<>();
    final List<CarBrandResp> brands = new ArrayList<>();
    final List<AddressResp> places = new ArrayList<>();
    final Map<String, List<double[]>> tracks = new HashMap<>();
    long nextCarId = 5;

    public CloudServer() {
        me = user(1, "13800000001", "驾信用户", "jx10001");
        GetUserInfoResp zhang = user(2, "13800000002", "张三", "jx10002");
        user(3, "13800000003", "李四", "");
        GetUserInfoResp wang = user(4, "13800000004", "王五", "jx10004");
        cars.add(new CarInfoResp(1, 1, "我的奥迪", "浙A12345", "奥迪", "A4L", "2015", "JX0001", false,
                30.2741, 120.1551, "杭州市西湖区文三路"));
        cars.add(new CarInfoResp(2, 1, "家用车", "浙A54321", "大众", "", "", "", false,
                30.2590, 120.2190, "杭州市江干区新塘路"));
        cars.add(new CarInfoResp(3, 2, "张三的车", "浙B11111", "宝马", "X3", "2016", "JX0003", false,
                30.2900, 120.1600, "杭州市拱墅区莫干山路"));
        cars.add(new CarInfoResp(4, 1, "旧车", "", "", "", "", "", true, 30.2500, 120.1700, "杭州市上城区"));
        authorizations.add(new AuthorizationResp(2, me, cars.get(2), T0));
        authorizations.add(new AuthorizationResp(1, wang, cars.get(0), T0));
        authorizations.add(new AuthorizationResp(1, zhang, cars.get(1), T0));
        for (int i = 0; i < EVENTS.length; i++) {
            logs.add(new CarLogResp(1, T0 + i * 3600000L, EVENTS[i]));
        }
        String[] years = {"2014", "2015", "2016"};
        brands.add(new CarBrandResp("奥迪", new String[]{"A3", "A4L", "A6L", "Q3", "Q5"}, years));
        brands.add(new CarBrandResp("宝马", new String[]{"X1", "X3"}, years));
        brands.add(new CarBrandResp("大众", new String[]{"Golf", "Polo"}, years));
        places.add(new AddressResp("武林广场", "杭州市下城区武林广场", 30.2720, 120.1640));
        places.add(new AddressResp("西湖文化广场", "杭州市下城区中山北路", 30.2790, 120.1680));
        places.add(new AddressResp("杭州东站", "杭州市江干区天城路", 30.2910, 120.2130));
        tracks.put("1 2016-05-01", Arrays.asList(new double[]{30.2741, 120.1551},
                new double[]{30.2720, 120.1640}, new double[]{30.2910, 120.2130}));
    }

    GetUserInfoResp user(long id, String mobile, String nickname, String jx) {
        GetUserInfoResp user = new GetUserInfoResp(id, mobile, nickname, jx);
        users.add(user);
        return user;
    }

    void log(long carId, String event) {
        logs.add(new CarLogResp(carId, System.currentTimeMillis(), event));
    }

    public GetUserInfoResp findUser(String number) {
        return first(users.stream().filter(u -> number.equals(u.getJx()) || number.equals(u.getMobile())));
    }

    AuthorizationResp authorization(long carId, GetUserInfoResp friend) {
        return first(authorizations.stream().filter(a -> a.car.id == carId && a.friend == friend));
    }

    static <T> T first(Stream<T> stream) {
        return stream.findFirst().orElse(null);
    }

    public List<CarInfoResp> getCars() {
        return cars.stream().filter(c -> c.owner == me.userId || authorization(c.id, me) != null).collect(Collectors.toList());
    }

    public CarInfoResp getCar(long id) {
        return first(cars.stream().filter(c -> c.id == id));
    }

    public long addCar(String brand, String type, String year, String device) {
        CarInfoResp car = new CarInfoResp(nextCarId++, me.userId, brand + " " + type, "", brand, type, year, "",
                false, 30.2741, 120.1551, "");
        cars.add(car);
        log(car.id, "binding");
        if (device != null) {
            bindDevice(car.id, device);
        }
        return car.id;
    }

    public void updateCar(long id, String brand, String type, String year) {
        CarInfoResp car = getCar(id);
        car.brand = brand;
        car.type = type;
        car.year = year;
    }

    public void bindDevice(long id, String device) {
        getCar(id).device = device;
        log(id, "active");
    }

    public void deleteCar(long id) {
        CarInfoResp car = getCar(id);
        if (car.owner == me.userId) {
            cars.remove(car);
            log(id, "delete_car");
        } else {
            authorizations.remove(authorization(id, me));
            log(id, "give_up_authorization");
            log(id, "be_give_up_authorization");
        }
    }

    public List<CarLogResp> getLogs(long carId) {
        return logs.stream().filter(l -> l.carId == carId).collect(Collectors.toList());
    }

    public List<AuthorizationResp> getAuthorizations() {
        return authorizations.stream().filter(a -> a.from == me.userId).collect(Collectors.toList());
    }

    /**
     * Authorizes the car to the user with this jx number or mobile; false when that user is
     * unknown, the signed-in user, or already authorized to it.
     */
    public boolean authorize(long carId, String number) {
        GetUserInfoResp friend = findUser(number);
        if (friend == null || friend == me || authorization(carId, friend) != null) {
            return false;
        }
        authorizations.add(new AuthorizationResp(me.userId, friend, getCar(carId), System.currentTimeMillis()));
        log(carId, "authorization");
        return true;
    }

    public void cancelAuthorization(AuthorizationResp authorization) {
        authorizations.remove(authorization);
        log(authorization.car.id, "remove_authorization");
    }

    public List<CarBrandResp> getBrands() {
        return brands;
    }

    public List<double[]> getTrack(long carId, String date) {
        return tracks.get(carId + " " + date);
    }

    public List<AddressResp> searchPlaces(String keyword, double lat, double lng) {
        List<AddressResp> found = places.stream().filter(p -> p.name.contains(keyword) || p.detail.contains(keyword))
                .collect(Collectors.toList());
        for (AddressResp place : found) {
            double a = Math.pow(Math.sin(Math.toRadians(place.lat - lat) / 2), 2)
                    + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(place.lat))
                    * Math.pow(Math.sin(Math.toRadians(place.lng - lng) / 2), 2);
            place.distance = 12742000 * Math.asin(Math.sqrt(a));
        }
        found.sort(Comparator.comparingDouble(p -> p.distance));
        return found;
    }
}
