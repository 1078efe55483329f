/*
 * Holds the single XML resource id in this package, which serves only as a lookup key.
 */
package com.cyvatro.pay;

public final class R$xml {
    public static final int network_security_config = 0x7f160003;

    private R$xml() {}
}
