package com.melbeno.app.helper;

/**
 * 年龄格式化助手
 */
public class AgeFormatter {

    /**
     * 单例 Holder
     */
    private static class SingletonHolder {
        private static final AgeFormatter INSTANCE = new AgeFormatter();
    }

    /**
     * 获取单例实例
     *
     * @return AgeFormatter 实例
     */
    public static AgeFormatter getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 格式化年龄
     *
     * 处理年龄字符串格式化逻辑：
     * 1. 空值返回 null
     * 2. 已包含"岁"、"年"、"不详"、"儿童"等字符，直接返回
     * 3. 包含"~"范围标记：如已包含"岁"直接返回，否则添加"岁"
     * 4. 普通数字：添加"岁"后缀
     *
     * @param age 原始年龄字符串
     * @return 格式化后的年龄字符串，输入为 null 时返回 null
     */
    public String formatAge(String age) {
        // 空值处理
        if (age == null) return null;

        // 已包含特殊字符，直接返回
        if (age.contains("岁") || age.contains("年") || age.contains("不详") || age.contains("儿童")) {
            // Matching is by substring, so any text that holds one of these markers, such as
            // "3岁5月", is returned unchanged.
            return age;
        }

        // 包含范围标记 ~
        if (age.contains("~")) {
            // 如果范围标记后没有"岁"，添加"岁"
            if (age.contains("岁")) return age;
            // A range gets one suffix for the whole text, so "3~5" becomes "3~5岁".
            return age + "岁";
        }

        // 普通数字，添加"岁"后缀
        return age + "岁";
    }
}
