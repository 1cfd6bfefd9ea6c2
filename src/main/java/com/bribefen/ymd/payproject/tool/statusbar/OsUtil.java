/*
 * Switches the status bar icons between dark and light on Android 5.0 and later by comparing
 * Build.BRAND with two exact strings and, on a match, setting a vendor-specific window flag
 * through reflection. Each vendor helper returns false when reflection fails, but the public
 * method ignores that result, so other brands and failures leave the status bar unchanged.
 */
package com.bribefen.ymd.payproject.tool.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class OsUtil {

    private static final String MIUI="Xiaomi";
    private static final String FLYME="meizu";   //魅族手机的品牌名称

    //更换状态栏图标颜色
    public static void setStatusBarDarkMode(Activity activity, boolean isDarkColor){
       if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {

           if (isMiUI()){
               setMIUIStatusBarMode(activity,isDarkColor);
           }else if (isFlyme()){
               setFlymeStatusBarMode(activity,isDarkColor);
           }

       }
    }

    //手动设置miui的状态栏字体颜色
    private static boolean setMIUIStatusBarMode(Activity activity, boolean isDarkColor) {

        Window window = activity.getWindow();
        if (window!=null) {

            Class clazz = window.getClass();
            try {
                // 反射拿到类和类的方法
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                //拿到miui好的字体颜色值
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The flag is a static field, so the object passed to getInt is ignored.
                int darkModeFlag = field.getInt(layoutParams);
                //拿到方法
                Method method = clazz.getMethod("setExtraFlags", int.class, int.class);


                if(isDarkColor){
                    // The second argument acts as a mask, so only the dark-mode bit is set here
                    // and the other extra flags stay as they were.
                    method.invoke(window, darkModeFlag, darkModeFlag);
                }else{
                    // Passing 0 under the same mask clears just the dark-mode bit.
                    method.invoke(window, 0, darkModeFlag);

                }
                return true;
            }  catch (Exception e){}

        }
        return false;


    }

    //通过 反射拿到flyme的方法
    private static boolean setFlymeStatusBarMode(Activity activity, boolean isDarkColor) {


        if (activity!=null) {
            try {
                WindowManager.LayoutParams windowParams = activity.getWindow().getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");

                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit is a static constant, hence the null target.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(windowParams);
                // Only the dark bit changes: for value 5 and bit 4, dark leaves 5 and light gives
                // 1.
                if (isDarkColor) {
                    value |=bit;
                } else {
                    value &=~bit;
                }
                meizuFlags.setInt(windowParams, value);
                // Edits to the params take effect only once they are passed back to the window
                // here.
                activity.getWindow().setAttributes(windowParams);
                return true;

            }catch (Exception e){}
        }
        return false;

    }


    // 判断是否是flyme 系统
  private static boolean isFlyme(){

        // Exact, case-sensitive match, so a brand reported as "Meizu" would not count.
        return getBrand().equals(FLYME);
  }

    //  判断小米系统
    private static boolean isMiUI(){


        return getBrand().equals(MIUI);

    }


    //获取手机品牌
   private static String getBrand(){

       return Build.BRAND;
   }


}
