/*
 * A plain value holder of nine public String fields. Each constructor fills a leading run of them
 * in the order str, id, name, four, fif, wantTo, and the widest one also fills aedstatus and
 * rescueRecordNum; every field it skips stays null. No constructor sets type, so it stays null
 * unless a caller assigns the public field directly.
 */
package com.bribefen.ymd.payproject.tool.eventbus;

public class LocationMessageEvent {
    public String str,name,id,four,fif,type,wantTo,aedstatus,rescueRecordNum;
    public LocationMessageEvent(String str, String id, String name) {
        this.str = str;
        this.id = id;
        this.name = name;
    }

    public LocationMessageEvent(String str, String id, String name, String four){
        this.str = str;
        this.id = id;
        this.name = name;
        this.four = four;
    }
    public LocationMessageEvent(String str, String id, String name, String four, String fif){
        this.str = str;
        this.id = id;
        this.name = name;
        this.four = four;
        this.fif = fif;
    }
    public LocationMessageEvent(String str, String id, String name, String four, String fif, String wantTo){
        this.str = str;
        this.id = id;
        this.name = name;
        this.four = four;
        this.fif = fif;
        this.wantTo = wantTo;
    }
    /**
     * The only constructor that sets aedstatus and rescueRecordNum. There is no seven-argument
     * form, so a caller needing either must pass all eight values, with null for any it does not
     * use.
     */
    public LocationMessageEvent(String str, String id, String name, String four, String fif, String wantTo, String aedstatus, String rescueRecordNum){
        this.str = str;
        this.id = id;
        this.name = name;
        this.four = four;
        this.fif = fif;
        this.wantTo = wantTo;
        this.aedstatus = aedstatus;
        this.rescueRecordNum = rescueRecordNum;
    }
    public LocationMessageEvent(String str) {
        this.str = str;
    }

    public LocationMessageEvent(String str, String id) {
        this.str = str;
        this.id = id;
    }
}
