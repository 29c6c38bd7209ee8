/*
 * Builds every server endpoint by string concatenation onto one base address, so the base must end
 * with "/". All values are computed once, when the class is first loaded.
 */
package com.lorbera.hitesh.spark.constants;

public class ConstantValues {

    // The server's base address; the system property spark.server points it at another machine.
    static String ServerUrl = System.getProperty("spark.server", "http://203.0.113.1/spark/");
    public static final String IMAGEURL =ServerUrl+"upload/";
    public static final String UPLOADSERVERURI = ServerUrl+"UploadToServerProgrmg.php";
    static String CommonUrl = ServerUrl+"webservices/";
    public static final String REGISTER = CommonUrl+"registration.php";
    public static final String LOGIN = CommonUrl+"login.php";
    public static final String CHATHISTORY = CommonUrl+"receive.php";
    public static final String SENDCHAT = CommonUrl+"chatroom_details.php";

}
