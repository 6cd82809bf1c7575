package com.sw.chargingbox.http

/**
 * Failures that happen before the server's own answer is read. key is the code handed to
 * ResponseThrowable, value the message shown to the user.
 */
enum class ERROR(val key: Int, val value: String) {
    /** 未知错误 */
    UNKNOWN(1000, "未知错误，请稍后重试"),

    /** 解析错误 */
    PARSE_ERROR(1001, "数据解析错误"),

    /** 网络错误 */
    NETWORD_ERROR(1002, "网络连接失败，请检查网络"),

    /** 协议出错 */
    HTTP_ERROR(1003, "服务器异常，请稍后重试"),

    /** 证书出错 */
    SSL_ERROR(1005, "证书验证失败"),

    /** 连接超时 */
    TIMEOUT_ERROR(1006, "连接超时，请稍后重试"),
}
