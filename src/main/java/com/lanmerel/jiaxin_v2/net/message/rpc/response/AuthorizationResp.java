package com.lanmerel.jiaxin_v2.net.message.rpc.response;

/**
 * 授权: the owner with id from lets friend use car since time.
 */
public class AuthorizationResp {

    public long from;
    public GetUserInfoResp friend;
    public CarInfoResp car;
    public long time;

    public AuthorizationResp(long from, GetUserInfoResp friend, CarInfoResp car, long time) {
        this.from = from;
        this.friend = friend;
        this.car = car;
        this.time = time;
    }
}
