/*
 * Describes one user. mobile, nickname and jx are read through getters, and avatar is a path built
 * from the id, so user 4 gives "avatar/4".
 */
package com.lanmerel.jiaxin_v2.net.message.rpc.response;

/**
 * 用户信息
 */
public class GetUserInfoResp {

    public long userId;
    String mobile;
    String nickname;
    String jx;
    public String avatar;

    public GetUserInfoResp(long userId, String mobile, String nickname, String jx) {
        this.userId = userId;
        this.mobile = mobile;
        this.nickname = nickname;
        this.jx = jx;
        avatar = "avatar/" + userId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getJx() {
        return jx;
    }
}
