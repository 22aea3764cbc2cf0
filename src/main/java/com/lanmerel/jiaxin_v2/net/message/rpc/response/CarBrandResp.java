package com.lanmerel.jiaxin_v2.net.message.rpc.response;

/**
 * 车辆品牌, with its types in alphabetical order and its model years.
 */
public class CarBrandResp {

    public String name;
    public String logo;
    public String[] types;
    public String[] years;

    public CarBrandResp(String name, String[] types, String[] years) {
        this.name = name;
        this.types = types;
        this.years = years;
        logo = "logo/" + name;
    }
}
