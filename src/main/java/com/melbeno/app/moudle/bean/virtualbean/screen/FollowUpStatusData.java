/*
 * Supplies fixed JSON text: a top-level status array of four objects, each with a single name key;
 * the embedded newlines and tabs are only whitespace to a JSON parser.
 */
package com.melbeno.app.moudle.bean.virtualbean.screen;

import java.io.Serializable;

public class FollowUpStatusData implements Serializable {
    public String followData(){
        String mm="{\n" +
                "\t\"status\": [{\n" +
                "\t\t\"name\": \"方案跟进\"\n" +
                "\t}, {\n" +
                "\t\t\"name\": \"治疗跟进\"\n" +
                "\t}, {\n" +
                "\t\t\"name\": \"回访跟进\"\n" +
                "\t}, {\n" +
                "\t\t\"name\": \"放弃跟进\"\n" +
                "\t}]\n" +
                "}";
        return mm;
    }
}
