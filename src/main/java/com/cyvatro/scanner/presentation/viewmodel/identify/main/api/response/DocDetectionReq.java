/*
 * Carries a single image, encoded as a Base64 string, as request data.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response;

/**
 * 文档检测请求参数
 */
public class DocDetectionReq {

    public String imageBase64;

}
