package com.lorbera.hitesh.spark.constants;

public class ConstantValues {

    public static final String IMAGEURL ="http://203.0.113.1/spark/upload/";
    public static final String UPLOADSERVERURI = "http://203.0.113.1/spark/UploadToServerProgrmg.php";
    static String CommonUrl = "http://203.0.113.1/spark/webservices/";
    public static final String REGISTER = CommonUrl+"registration.php";
    public static final String LOGIN = CommonUrl+"login.php";
    public static final String CHATHISTORY = CommonUrl+"receive.php";
    public static final String SENDCHAT = CommonUrl+"chatroom_details.php";

}
