/*
 * Stand-in for BGAQRCode-Android's cn.bingoogolapple.qrcode.core.BarcodeType
 * (the outside library is not served by any registry; this is not the real one).
 * ALL (the default) and ONLY_QR_CODE, the type the app sets.
 */
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ALL,
    ONLY_QR_CODE
}
