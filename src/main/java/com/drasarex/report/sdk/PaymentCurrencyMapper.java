/*
 * Maps each XHReportSdk.PaymentCurrency ordinal to a case number: CNY to 1, USD to 2, and every
 * other constant to 0.
 */
package com.drasarex.report.sdk;

public abstract class PaymentCurrencyMapper {
    public static final int[] $SwitchMap$com$xhroi$report$sdk$XHReportSdk$PaymentCurrency = new int[XHReportSdk.PaymentCurrency.values().length];

    static {
        // NoSuchFieldError is caught for each constant, so a missing constant leaves its slot at
        // 0.
        try {
            $SwitchMap$com$xhroi$report$sdk$XHReportSdk$PaymentCurrency[XHReportSdk.PaymentCurrency.CNY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$xhroi$report$sdk$XHReportSdk$PaymentCurrency[XHReportSdk.PaymentCurrency.USD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
