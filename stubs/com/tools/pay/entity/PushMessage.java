// Stand-in for the pay SDK's push message entity (com.tools.pay.entity.PushMessage). Messages come
// from assets/pay_stand_in.json.
package com.tools.pay.entity;

public class PushMessage {
    private String id;
    private String title;
    private String content;
    private long time;
    private boolean read;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public long getTime() { return time; }
    public boolean isRead() { return read; }
    public void setRead(boolean read) { this.read = read; }
}
