package com.example.millennium_parent.http;

/**
 * Codes a model puts in Message.what for its presenter: SUCCESS with the reply, FAILD with a text.
 */
public class ConstantMsg {

  public static final int SUCCESS = 200;//返回成功

  public static final int FAILD = 300;//返回失败

  public static final int ERROR = 500;

  public static final int UPLOAD_SUCCESS = 202;//上传成功

  public static final int ZM_SUCCESS = 204;//返回成功

}
