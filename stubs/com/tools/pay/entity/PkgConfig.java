// Stand-in for the pay SDK's package config entity (com.tools.pay.entity.PkgConfig); ext is the
// app's extra config JSON string.
package com.tools.pay.entity;

public class PkgConfig {
    private String ext;

    public String getExt() { return ext; }
}
