/*
 * Lists the known distribution channels, each with a numeric ID, a display name, a code string and
 * a package prefix. getByChannelId maps a numeric ID back to its constant, and the factory joins
 * the package prefix with a fixed class name to choose the class it loads by reflection.
 */
package org.cocos2dx.javascript.ads;

public enum AdChannel {
    C4399(110, "4399","jump_4399","m4399"),
    HUAWEI(108, "华为","jump_huawei","huawei"),
    OPPO(111, "OPPO","jump_oppo","oppo"),
    VIVO(113, "VIVO","jump_vivo","vivo"),
    XIAOMI(117, "小米","jump_xiaomi","xiaomi"),
    RONGYAO(135, "荣耀","jump_honor","rongyao"),
    YINGYONGBAO(116, "应用宝","jump_myingyongbao","yingyongbao"),
    ELRITIA(102,"九游","jump_aligames","elritia"),
    BILIBILI(114,"bilibili","jump_mbilibili","bilibili"),
    C233(130,"233","jump_meta","m233"),
    JUMPNEW(126,"官包","jump_jumpnew","jump")
    ;

    private final int channelID;
    private final String channelName;
    private final String channelCode;
    private final String packageName;

    AdChannel(int id, String name,String code,String namepackage) {
        this.channelID = id;
        this.channelName = name;
        this.channelCode = code;
        this.packageName = namepackage;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose ID equals the
     * argument, or null for an unlisted ID. The listed IDs are distinct, so 126, for example,
     * gives JUMPNEW.
     */
    public static AdChannel getByChannelId(int channelID) {
        for (AdChannel channel : AdChannel.values()) {
            if (channel.channelID == channelID) {
                return channel;
            }
        }
        return null; // 如果没有找到对应的渠道，返回 null
    }

    public String getChannelCode() {
        return channelCode;
    }

    public int getChannelID() {
        return channelID;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getPackageName() {
        return packageName;
    }

}
