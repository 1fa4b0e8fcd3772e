/*
 * Returns a fixed JSON document with code 200, a msg string and a content object holding eight
 * named arrays of option objects, each option having only a name key. Nothing is computed: the
 * method concatenates literals and returns the result, so every call yields the same text. The
 * caller must parse it to get the options.
 */
package com.melbeno.app.moudle.bean.virtualbean.screen;

import java.io.Serializable;

/**
 * Implements Serializable but declares no fields, so a serialized instance carries only its class
 * identity; all data comes from bean().
 */
public class VirtualScreenData implements Serializable{
    /**
     * Never returns null. The concatenation consists only of literals, which Java treats as a
     * constant expression, so each call returns the same String instance rather than building a
     * new one.
     */
    public String bean(){
        // The content object holds, in order, lastTime with 4 entries, doctor with 11, age with 5,
        // followupLevel with 4, status with 5, types with 8, awaitCure with 8 and yetCure with 8.
        // awaitCure and yetCure list the same eight names in the same order. The status array
        // repeats the four names of FollowUpStatusData, in the same order, after one extra leading
        // entry. Age labels such as 0-3 and 3-7 share boundary numbers; they are plain strings and
        // nothing here interprets them.
        String m="{\n" +
                "  \"code\": 200,\n" +
                "  \"content\": {\n" +
                "    \"lastTime\": [\n" +
                "      {\n" +
                "        \"name\": \"近3天\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"近30天\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"近3个月\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"近半年\"\n" +
                "      }\n" +
                "    ],\n" +
                "    \"doctor\": [\n" +
                "      {\n" +
                "        \"name\": \"医生A\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"医生B\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"医生C\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"医生D\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"医生E\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"医生F\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"医生G\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"医生H\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"医生I\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"医生J\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"医生K\"\n" +
                "      }\n" +
                "    ],\n" +
                "    \"age\": [\n" +
                "      {\n" +
                "        \"name\": \"0-3\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"3-7\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"7-10\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"10-13\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"13-15\"\n" +
                "      }\n" +
                "    ],\n" +
                "    \"followupLevel\": [\n" +
                "      {\n" +
                "        \"name\": \"A\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"B\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"C\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"D\"\n" +
                "      }\n" +
                "    ],\n" +
                "    \"status\": [\n" +
                "      {\n" +
                "        \"name\": \"待跟进\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"方案跟进\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"治疗跟进\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"回访跟进\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"放弃跟进\"\n" +
                "      }\n" +
                "    ],\n" +
                "    \"types\": [\n" +
                "      {\n" +
                "        \"name\": \"洁牙提醒\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"方案洽谈\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"答谢活动邀约\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"种植活动邀约\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"正畸活动邀约\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"早起矫正活动邀约\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"沉睡唤醒\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"种植二期活动邀约\"\n" +
                "      }\n" +
                "    ],\n" +
                "    \"awaitCure\": [\n" +
                "      {\n" +
                "        \"name\": \"洗牙\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"补牙\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"普通拔牙\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"拔智齿\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"根管\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"种植\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"种植二期\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"修复\"\n" +
                "      }\n" +
                "    ],\n" +
                "    \"yetCure\": [\n" +
                "      {\n" +
                "        \"name\": \"洗牙\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"补牙\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"普通拔牙\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"拔智齿\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"根管\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"种植\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"种植二期\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"修复\"\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  \"msg\": \"嘿嘿\"\n" +
                "}";
            // Unlike ScreenData, where content is an array, here content is an object keyed by
            // category, so parsing this text needs a target whose content field is an object or
            // map. The top level has the same code and msg keys as ScreenData. The embedded
            // newlines and indentation are whitespace to a JSON parser and do not change the data.
            return m;
    }
}
