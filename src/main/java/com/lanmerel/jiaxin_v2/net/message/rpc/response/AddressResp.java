package com.lanmerel.jiaxin_v2.net.message.rpc.response;

/**
 * 地点; distance is in metres from the point a search was made around.
 */
public class AddressResp {

    public String name;
    public String detail;
    public double lat;
    public double lng;
    public double distance;

    public AddressResp(String name, String detail, double lat, double lng) {
        this.name = name;
        this.detail = detail;
        this.lat = lat;
        this.lng = lng;
    }
}
