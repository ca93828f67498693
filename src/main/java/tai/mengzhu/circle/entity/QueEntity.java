/*
 * Supplies picture-quiz questions as plain objects that LitePal can persist, because the class
 * extends LitePalSupport. Eight static factories each build a fresh ArrayList through the one
 * constructor. Each item pairs an image address, a prompt and four option texts with an answer
 * letter. A caller picks a set by choosing a factory, and nothing is cached, so every call returns
 * new, independent objects. The query methods at the end classify a question either by its Type
 * code or by which options are filled.
 */
package tai.mengzhu.circle.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * The fields are public, so callers read and write them directly, and LitePal maps each field to a
 * column of this class's table when an instance is saved.
 */
public class QueEntity extends LitePalSupport {
    /**
     * The factories number the items from 1 upward in insertion order, so within a list this
     * equals the list position plus one, and the same numbers recur in every list.
     */
    public int ID;
    /**
     * The constructor never assigns this field, so objects built by the factories keep the int
     * default 0 until a caller sets it, and until then both isSingle and isMulti return false.
     */
    public int Type;//2.单选，3.多选
    /**
     * Holds the image address shown with the question; in getData8 only the first item has one,
     * and the rest hold an empty string.
     */
    public String img;
    public String Question;
    /**
     * An1 to An4 are kept in slot order; isJudge treats a question whose An3 and An4 are both
     * empty as having only two options.
     */
    public String An1;
    public String An2;
    public String An3;
    public String An4;
    /**
     * In every shown list this is a single capital letter from A to D, one per option slot, not
     * the option text itself.
     */
    public String AnswerTrue;

    /**
     * Takes every field except Type, so a question built here leaves Type at 0; arguments are
     * stored as given, with no null check and no check on the answer letter.
     */
    public QueEntity(int ID, String img, String question, String an1, String an2, String an3, String an4, String answerTrue) {
        this.ID = ID;
        this.img = img;
        Question = question;
        An1 = an1;
        An2 = an2;
        An3 = an3;
        An4 = an4;
        AnswerTrue = answerTrue;
    }

    /**
     * Builds eight questions with IDs 1 to 8, all sharing one prompt text and each holding an
     * image and four option texts; a new list is made on each call, so a caller may reorder or
     * trim it without affecting later calls.
     */
    public static List<QueEntity> getData() {
        List<QueEntity> data = new ArrayList<>();
        data.add(new QueEntity(1, "https://img.juqingba.cn/allnewimg/p2508912846.jpg", "该图的影视名称是什么", "神秘博士", "铁甲无敌玛利亚", "铠甲勇士之帝皇侠", "卢米尔姐妹", "A"));
        data.add(new QueEntity(2, "https://img.juqingba.cn/allnewimg/p2239123827.jpg", "该图的影视名称是什么", "神秘博士", "铁甲无敌玛利亚", "铠甲勇士之帝皇侠", "卢米尔姐妹", "B"));
        data.add(new QueEntity(3, "https://img.juqingba.cn/allnewimg/p2159539513.jpg", "该图的影视名称是什么", "神秘博士", "铁甲无敌玛利亚", "铠甲勇士之帝皇侠", "卢米尔姐妹", "C"));
        data.add(new QueEntity(4, "https://img.juqingba.cn/allnewimg/p2516578307.jpg", "该图的影视名称是什么", "神秘博士", "铁甲无敌玛利亚", "头号玩家", "神秘博士", "C"));
        data.add(new QueEntity(5, "https://img.juqingba.cn/allnewimg/p479682972.jpg", "该图的影视名称是什么", "神秘博士", "铁甲无敌玛利亚", "铠甲勇士之帝皇侠", "楚门的世界", "D"));
        data.add(new QueEntity(6, "https://img.juqingba.cn/allnewimg/p2043625972.jpg", "该图的影视名称是什么", "楚门的世界", "铁甲无敌玛利亚", "铠甲勇士之帝皇侠", "环太平洋", "D"));
        data.add(new QueEntity(7, "https://img.juqingba.cn/allnewimg/p1524904031.jpg", "该图的影视名称是什么", "神秘博士", "复仇者联盟", "铠甲勇士之帝皇侠", "楚门的世界", "B"));
        data.add(new QueEntity(8, "https://img.juqingba.cn/allnewimg/p451926968.jpg", "该图的影视名称是什么", "神秘博士", "铁甲无敌玛利亚", "铠甲勇士之帝皇侠", "卢米尔姐妹", "D"));
        return data;
    }

    /**
     * Follows the same layout as getData, but items 1 to 4 share one set of four options and items
     * 5 to 8 share another, so only the answer letter tells the items within a group apart.
     */
    public static List<QueEntity> getData2() {
        List<QueEntity> data = new ArrayList<>();
        data.add(new QueEntity(1, "https://img.juqingba.cn/allnewimg/p2255028780.jpg", "该图的影视名称是什么", "这个杀手不太冷", "红海行动", "西游记之大圣归来", "头号玩家", "C"));
        data.add(new QueEntity(2, "https://img.juqingba.cn/allnewimg/p2514119443.jpg", "该图的影视名称是什么", "这个杀手不太冷", "红海行动", "西游记之大圣归来", "头号玩家", "B"));
        data.add(new QueEntity(3, "https://img.juqingba.cn/allnewimg/p2516578307.jpg", "该图的影视名称是什么", "这个杀手不太冷", "红海行动", "西游记之大圣归来", "头号玩家", "D"));
        data.add(new QueEntity(4, "https://img.juqingba.cn/allnewimg/p511118051.jpg", "该图的影视名称是什么", "这个杀手不太冷", "红海行动", "西游记之大圣归来", "头号玩家", "A"));
        data.add(new QueEntity(5, "https://img.juqingba.cn/allnewimg/p2237747953.jpg", "该图的影视名称是什么", "环太平洋", "X战警", "银河护卫队2", "复仇者联盟2", "D"));
        data.add(new QueEntity(6, "https://img.juqingba.cn/allnewimg/p2455261804.jpg", "该图的影视名称是什么", "环太平洋", "X战警", "银河护卫队2", "复仇者联盟2", "C"));
        data.add(new QueEntity(7, "https://img.juqingba.cn/allnewimg/p2043625972.jpg", "该图的影视名称是什么", "环太平洋", "X战警", "银河护卫队2", "复仇者联盟2", "A"));
        data.add(new QueEntity(8, "https://img.juqingba.cn/allnewimg/p2181156848.jpg", "该图的影视名称是什么", "环太平洋", "X战警", "银河护卫队2", "复仇者联盟2", "B"));
        return data;
    }

    /**
     * Another eight-item set; here the options change from item to item, so each answer letter
     * must be read against that item's own An1 to An4.
     */
    public static List<QueEntity> getData3() {
        List<QueEntity> data = new ArrayList<>();
        data.add(new QueEntity(1, "https://img.juqingba.cn/allnewimg/p2503997609.jpg", "该图的影视名称是什么", "捉妖记", "怦然心动", "三傻大闹宝莱坞", "寻梦环游记", "D"));
        data.add(new QueEntity(2, "https://img.juqingba.cn/allnewimg/p579729551.jpg", "该图的影视名称是什么", "捉妖记", "怦然心动", "三傻大闹宝莱坞", "寻梦环游记", "C"));
        data.add(new QueEntity(3, "https://img.juqingba.cn/allnewimg/p663036666.jpg", "该图的影视名称是什么", "捉妖记", "怦然心动", "三傻大闹宝莱坞", "寻梦环游记", "B"));
        data.add(new QueEntity(4, "https://img.juqingba.cn/allnewimg/p2257944916.jpg", "该图的影视名称是什么", "捉妖记", "怦然心动", "三傻大闹宝莱坞", "寻梦环游记", "A"));
        data.add(new QueEntity(5, "https://img.juqingba.cn/allnewimg/p1456854668.jpg", "该图的影视名称是什么", "志明与春娇", "怦然心动", "三傻大闹宝莱坞", "寻梦环游记", "A"));
        data.add(new QueEntity(6, "https://img.juqingba.cn/allnewimg/p1374786017.jpg", "该图的影视名称是什么", "捉妖记", "怦然心动", "三傻大闹宝莱坞", "阳光姐妹淘", "D"));
        data.add(new QueEntity(7, "https://img.juqingba.cn/allnewimg/p2545479945.jpg", "该图的影视名称是什么", "神秘博士", "死侍2", "铠甲勇士之帝皇侠", "楚门的世界", "B"));
        data.add(new QueEntity(8, "https://img.juqingba.cn/allnewimg/p511447359.jpg", "该图的影视名称是什么", "神秘博士", "铁甲无敌玛利亚", "铠甲勇士之帝皇侠", "钢的琴", "D"));
        return data;
    }

    /**
     * Eight items in two groups of four that share their options, the same grouping as getData2.
     */
    public static List<QueEntity> getData4() {
        List<QueEntity> data = new ArrayList<>();
        data.add(new QueEntity(1, "https://img.juqingba.cn/allnewimg/p457760035.jpg", "该图的影视名称是什么", "假如爱有天意", "铁甲无敌玛利亚", "泰坦尼克号", "青蛇", "C"));
        data.add(new QueEntity(2, "https://img.juqingba.cn/allnewimg/p479746811.jpg", "该图的影视名称是什么", "假如爱有天意", "铁甲无敌玛利亚", "泰坦尼克号", "青蛇", "A"));
        data.add(new QueEntity(3, "https://img.juqingba.cn/allnewimg/p584021784.jpg", "该图的影视名称是什么", "假如爱有天意", "铁甲无敌玛利亚", "泰坦尼克号", "青蛇", "D"));
        // The stored An2 text here ends with a space, so a caller comparing option text exactly
        // must include it.
        data.add(new QueEntity(4, "https://img.juqingba.cn/allnewimg/p2091221628.jpg", "该图的影视名称是什么", "假如爱有天意", "了不起的盖茨比 ", "泰坦尼克号", "青蛇", "B"));
        data.add(new QueEntity(5, "https://img.juqingba.cn/allnewimg/p2250287733.jpg", "该图的影视名称是什么", "再次出发之纽约遇见你", "爱在暹罗", "西雅图未眠夜", "喜欢你", "A"));
        data.add(new QueEntity(6, "https://img.juqingba.cn/allnewimg/p2456180253.jpg", "该图的影视名称是什么", "再次出发之纽约遇见你", "爱在暹罗", "西雅图未眠夜", "喜欢你", "D"));
        data.add(new QueEntity(7, "https://img.juqingba.cn/allnewimg/p1024585648.jpg", "该图的影视名称是什么", "再次出发之纽约遇见你", "爱在暹罗", "西雅图未眠夜", "喜欢你", "B"));
        data.add(new QueEntity(8, "https://img.juqingba.cn/allnewimg/p480953026.jpg", "该图的影视名称是什么", "再次出发之纽约遇见你", "爱在暹罗", "西雅图未眠夜", "喜欢你", "C"));
        return data;
    }

    /**
     * Eight items in two groups of four; in the first group every An4 ends with a space as stored.
     */
    public static List<QueEntity> getData5() {
        List<QueEntity> data = new ArrayList<>();
        data.add(new QueEntity(1, "https://img.juqingba.cn/allnewimg/p641688453.jpg", "该图的影视名称是什么", "记忆碎片", "搜索", "谍影重重3", "老男孩 ", "A"));
        data.add(new QueEntity(2, "https://img.juqingba.cn/allnewimg/p1598153958.jpg", "该图的影视名称是什么", "记忆碎片", "搜索", "谍影重重3", "老男孩 ", "B"));
        data.add(new QueEntity(3, "https://img.juqingba.cn/allnewimg/p792223507.jpg", "该图的影视名称是什么", "记忆碎片", "搜索", "谍影重重3", "老男孩 ", "C"));
        data.add(new QueEntity(4, "https://img.juqingba.cn/allnewimg/p2166892850.jpg", "该图的影视名称是什么", "记忆碎片", "搜索", "谍影重重3", "老男孩 ", "C"));
        data.add(new QueEntity(5, "https://img.juqingba.cn/allnewimg/p667644866.jpg", "该图的影视名称是什么", "月球", "万能钥匙", "大侦探福尔摩斯", "谍影重重2", "D"));
        data.add(new QueEntity(6, "https://img.juqingba.cn/allnewimg/p810384382.jpg", "该图的影视名称是什么", "月球", "万能钥匙", "大侦探福尔摩斯", "谍影重重2", "B"));
        data.add(new QueEntity(7, "https://img.juqingba.cn/allnewimg/p449399746.jpg", "该图的影视名称是什么", "月球", "万能钥匙", "大侦探福尔摩斯", "谍影重重2", "A"));
        data.add(new QueEntity(8, "https://img.juqingba.cn/allnewimg/p1078047854.jpg", "该图的影视名称是什么", "月球", "万能钥匙", "大侦探福尔摩斯", "谍影重重2", "C"));
        return data;
    }

    /**
     * Eight items in two groups of four sharing options; in the second group each An4 keeps a
     * trailing space.
     */
    public static List<QueEntity> getData6() {
        List<QueEntity> data = new ArrayList<>();
        data.add(new QueEntity(1, "https://img.juqingba.cn/allnewimg/p726659067.jpg", "该图的影视名称是什么", "狮子王", "忠犬八公的故事", "楚门的世界", "摔跤吧！爸爸", "A"));
        data.add(new QueEntity(2, "https://img.juqingba.cn/allnewimg/p479682972.jpg", "该图的影视名称是什么", "狮子王", "忠犬八公的故事", "楚门的世界", "摔跤吧！爸爸", "C"));
        data.add(new QueEntity(3, "https://img.juqingba.cn/allnewimg/p524964016.jpg", "该图的影视名称是什么", "狮子王", "忠犬八公的故事", "楚门的世界", "摔跤吧！爸爸", "B"));
        data.add(new QueEntity(4, "https://img.juqingba.cn/allnewimg/p2457983084.jpg", "该图的影视名称是什么", "狮子王", "忠犬八公的故事", "楚门的世界", "摔跤吧！爸爸", "D"));
        data.add(new QueEntity(5, "https://img.juqingba.cn/allnewimg/p641688453.jpg", "该图的影视名称是什么", "记忆碎片", "阳光姐妹淘", "猫鼠游戏", "秒速5厘米 ", "A"));
        data.add(new QueEntity(6, "https://img.juqingba.cn/allnewimg/p453924541.jpg", "该图的影视名称是什么", "记忆碎片", "阳光姐妹淘", "猫鼠游戏", "秒速5厘米 ", "C"));
        data.add(new QueEntity(7, "https://img.juqingba.cn/allnewimg/p1374786017.jpg", "该图的影视名称是什么", "记忆碎片", "阳光姐妹淘", "猫鼠游戏", "秒速5厘米 ", "B"));
        data.add(new QueEntity(8, "https://img.juqingba.cn/allnewimg/p982896012.jpg", "该图的影视名称是什么", "记忆碎片", "阳光姐妹淘", "猫鼠游戏", "秒速5厘米 ", "D"));
        return data;
    }

    /**
     * Eight items in two groups of four, and within each group the answer letters A to D are all
     * used once.
     */
    public static List<QueEntity> getData7() {
        List<QueEntity> data = new ArrayList<>();
        data.add(new QueEntity(1, "https://img.juqingba.cn/allnewimg/p726659067.jpg", "该图的影视名称是什么", "狮子王", "哈利·波特与魔法石", "龙猫", "头号玩家", "A"));
        data.add(new QueEntity(2, "https://img.juqingba.cn/allnewimg/p804947166.jpg", "该图的影视名称是什么", "狮子王", "哈利·波特与魔法石", "龙猫", "头号玩家", "B"));
        data.add(new QueEntity(3, "https://img.juqingba.cn/allnewimg/p2540924496.jpg", "该图的影视名称是什么", "狮子王", "哈利·波特与魔法石", "龙猫", "头号玩家", "C"));
        data.add(new QueEntity(4, "https://img.juqingba.cn/allnewimg/p2516578307.jpg", "该图的影视名称是什么", "狮子王", "哈利·波特与魔法石", "龙猫", "头号玩家", "D"));
        data.add(new QueEntity(5, "https://img.juqingba.cn/allnewimg/p2204578670.jpg", "该图的影视名称是什么", "冰川时代2", "超凡蜘蛛侠", "太空旅客", "金刚：骷髅岛", "A"));
        data.add(new QueEntity(6, "https://img.juqingba.cn/allnewimg/p2436030518.jpg", "该图的影视名称是什么", "冰川时代2", "超凡蜘蛛侠", "太空旅客", "金刚：骷髅岛", "D"));
        data.add(new QueEntity(7, "https://img.juqingba.cn/allnewimg/p1527315971.jpg", "该图的影视名称是什么", "冰川时代2", "超凡蜘蛛侠", "太空旅客", "金刚：骷髅岛", "B"));
        data.add(new QueEntity(8, "https://img.juqingba.cn/allnewimg/p2410576676.jpg", "该图的影视名称是什么", "冰川时代2", "超凡蜘蛛侠", "太空旅客", "金刚：骷髅岛", "C"));
        return data;
    }

    /**
     * Builds ten items instead of eight, with IDs 1 to 10, each answering "A"; every prompt and
     * option is an empty string, so isJudge returns true for all of them.
     */
    public static List<QueEntity> getData8() {
        List<QueEntity> data = new ArrayList<>();
        data.add(new QueEntity(1, "https://img.juqingba.cn/allnewimg/p2255028780.jpg", "", "", "", "", "", "A"));
        data.add(new QueEntity(2, "", "", "", "", "", "", "A"));
        data.add(new QueEntity(3, "", "", "", "", "", "", "A"));
        data.add(new QueEntity(4, "", "", "", "", "", "", "A"));
        data.add(new QueEntity(5, "", "", "", "", "", "", "A"));
        data.add(new QueEntity(6, "", "", "", "", "", "", "A"));
        data.add(new QueEntity(7, "", "", "", "", "", "", "A"));
        data.add(new QueEntity(8, "", "", "", "", "", "", "A"));
        data.add(new QueEntity(9, "", "", "", "", "", "", "A"));
        data.add(new QueEntity(10, "", "", "", "", "", "", "A"));
        return data;
    }

    /**
     * Reads the same storage as the public AnswerTrue field, so a value written through either one
     * is seen through both.
     */
    public String getAnswerTrue() {
        return AnswerTrue;
    }

    public void setAnswerTrue(String answerTrue) {
        AnswerTrue = answerTrue;
    }

    /**
     * Returns true only when Type equals 2; with Type left at its default of 0, as for any
     * factory-built object before a caller assigns Type, this returns false.
     */
    public boolean isSingle() {
        return 2 == Type;
    }

    /**
     * Returns true only when Type equals 3, so isSingle and isMulti can never both be true for the
     * same object.
     */
    public boolean isMulti() {
        return 3 == Type;
    }

    /**
     * Decides from the option content rather than from Type; TextUtils.isEmpty counts both null
     * and "" as empty, so An3 = "" with An4 = null gives true, while any non-empty third or fourth
     * option gives false. Every getData8 item gives true, and items from the other factories give
     * false because all four options are filled.
     */
    public boolean isJudge() {
        return TextUtils.isEmpty(An3) && TextUtils.isEmpty(An4);
    }
}
