package com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.Activitys;

/**
 * All fields are static and non-final, so any code can change them at runtime.
 */
public class Constants {

    /**
     * ЧТОБЫ ОТКЛЮЧИТЬ РЕКЛАМУ ПОМЕНЯЙТЕ ЗНАЧЕНИЕ TRUE НА FALSE
     */
    public static boolean ADS_STATUS = true;


    /**
     * ВЫБЕРИТЕ ТИП РЕКЛАМЫ по имени например: "admob" или "facebook"
     */
    public static String ADS_TYPE = "admob";



    public static String ADS_ADMOB_FULLSCREEN_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";



    public static String ADS_FACEBOOK_FULLSCREEN_ID = "";

}
