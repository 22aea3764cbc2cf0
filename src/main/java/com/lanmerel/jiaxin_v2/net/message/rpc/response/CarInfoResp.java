/*
 * Holds one car as the server returns it. The picture path comes from the id, so id 5 gives
 * "car/5", and owner is compared with the current user's id to tell the user's own cars from other
 * owners' cars.
 */
package com.lanmerel.jiaxin_v2.net.message.rpc.response;

/**
 * 车辆信息; an empty string marks a field that is not filled.
 */
public class CarInfoResp {

    public long id;
    public long owner;
    public String name;
    public String plate;
    public String brand;
    public String type;
    public String year;
    /**
     * 云控设备号
     */
    public String device;
    public String image;
    /**
     * A frozen car shows the freeze icon in both car list rows.
     */
    public boolean frozen;
    public double lat;
    public double lng;
    public String address;

    public CarInfoResp(long id, long owner, String name, String plate, String brand, String type, String year,
                       String device, boolean frozen, double lat, double lng, String address) {
        this.id = id;
        this.owner = owner;
        this.name = name;
        this.plate = plate;
        this.brand = brand;
        this.type = type;
        this.year = year;
        this.device = device;
        this.frozen = frozen;
        this.lat = lat;
        this.lng = lng;
        this.address = address;
        image = "car/" + id;
    }
}
