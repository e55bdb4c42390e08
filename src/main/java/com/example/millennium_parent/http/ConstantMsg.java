package com.example.millennium_parent.http;

/**
 * Status codes the server returns; success comes as 200, 202 or 204.
 */
public class ConstantMsg {

  public static final int SUCCESS = 200;//返回成功

  public static final int FAILD = 300;//返回失败

  public static final int ERROR = 500;

  public static final int UPLOAD_SUCCESS = 202;//上传成功

  public static final int ZM_SUCCESS = 204;//返回成功

}
