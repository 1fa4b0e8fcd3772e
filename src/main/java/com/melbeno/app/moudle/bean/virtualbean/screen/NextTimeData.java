/*
 * Returns fixed JSON text whose content array holds three objects, each with a single date key,
 * for callers to parse.
 */
package com.melbeno.app.moudle.bean.virtualbean.screen;

import java.io.Serializable;

public class NextTimeData implements Serializable {
    public String bean(){
        String m="{\"content\":[{\n" +
                "\"date\":\"次日\"\n" +
                "},{\n" +
                "\"date\":\"第三日\"\n" +
                "},{\n" +
                "\"date\":\"半年\"\n" +
                "}]\n" +
                "}";
        return  m;
    }
}
