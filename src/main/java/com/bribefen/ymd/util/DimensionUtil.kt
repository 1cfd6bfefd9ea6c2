/*
 * Converts between dp, sp and px using the current display metrics, and reports screen width,
 * height, status bar height and the physical diagonal in inches. All functions live in a companion
 * object. Only getScreenInch keeps state: it caches its result in mInch so later calls skip the
 * measurement.
 */
package com.bribefen.ymd.util

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Display
import com.bribefen.ymd.PaymentApp

class DimensionUtil {
   companion object {
       /**
        * Cached diagonal in inches; 0.0 means it has not been computed yet or the last attempt
        * failed, so the measurement runs again.
        */
       private var mInch: Double = 0.toDouble()

       /**
        * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
        *
        * 转换公式：px = dp * density + 0.5f
        */
       fun dp2px(context: Context, dipValue: Float): Float {
           val scale = context.resources.displayMetrics.density
           // The Float overload adds the 0.5 offset without truncating, so 10 dp at density 1.5
           // returns 15.5.
           return dipValue * scale + 0.5f
       }

       /**
        * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
        *
        * 转换公式：px = dp * density + 0.5f
        */
       fun dp2px(context: Context, dipValue: Int): Int {
           val scale = context.resources.displayMetrics.density
           // Adding 0.5 before truncation rounds to nearest: 11 dp at density 1.5 gives 16.5 + 0.5
           // = 17.0, so 17.
           return (dipValue * scale + 0.5f).toInt()
       }

       /**
        * 将px值转换为sp值，保证文字大小不变
        *
        * @param pxVal
        * @return
        */
       fun px2sp(context: Context, pxVal: Float): Float {
           val scale = context.resources.displayMetrics.scaledDensity
           // Divides by scaledDensity, which includes the user's font scale; 30 px at 1.5 gives 20
           // sp.
           return pxVal / scale
       }


       /**
        * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
        *
        * @param pxVal
        * @return
        */
       fun px2dp(context: Context, pxVal: Float): Float {
           val scale = context.resources.displayMetrics.density
           return pxVal / scale
       }

       /**
        * 将sp值转换为px值
        *
        * @param spValue
        * @return
        */
       fun sp2px(context: Context?, spValue: Float): Int {
           // A null context falls back to the application instance from PaymentApp.getPayApp().
           return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, (context ?: PaymentApp.getPayApp()).resources.displayMetrics).toInt()
       }

       /**
        * 获取屏幕宽度(像素)
        */
       fun getScreenWidth(context: Context): Int {
           return context.resources.displayMetrics.widthPixels
       }

       /**
        * 获取屏幕高度(像素)
        */
       fun getScreenHeight(context: Context): Int {
           return context.resources.displayMetrics.heightPixels
       }

       fun getStatusBarHeightPx(context: Context): Int {
           val resources = context.resources
           // Reads the framework dimen status_bar_height from the android package, in pixels.
           return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))

       }

       fun getScreenInch(context: Activity): Double {
           // Returns the cached value once a measurement has succeeded.
           if (mInch != 0.0) {
               return mInch
           }
           try {
               val manager = context.windowManager
               val display = manager.defaultDisplay
               val dm = DisplayMetrics()

               // dm supplies xdpi and ydpi below, and also the pixel size on API levels below 14.
               display.getMetrics(dm)
               var mWidthPixels: Int
               var mHeightPixels: Int
               // API 17 and up reports the real display size including system decorations; 14 to
               // 16 reach getRawWidth and getRawHeight by reflection; older versions use the
               // metrics size.
               if (Build.VERSION.SDK_INT >= 17) {
                   val realSize = Point()
                   display.getRealSize(realSize)
                   mWidthPixels = realSize.x
                   mHeightPixels = realSize.y
               } else if (Build.VERSION.SDK_INT in 14..16) {
                   val rawHeightMethod = Display::class.java.getMethod("getRawHeight")
                   mWidthPixels = Display::class.java.getMethod("getRawWidth").invoke(display) as Int
                   mHeightPixels = rawHeightMethod.invoke(display) as Int
               } else {
                   mWidthPixels = dm.widthPixels
                   mHeightPixels = dm.heightPixels
               }
               //获取屏幕尺寸
               val width_screen = mWidthPixels.toFloat()
               val height_screen = mHeightPixels.toFloat()
               //获取dpi
               val xdpi = dm.xdpi
               val ydpi = dm.ydpi

               // Squares each side in inches; 1080 px at 420 xdpi is about 2.571 in, squared about
               // 6.61.
               val width = width_screen / xdpi * (width_screen / xdpi)
               val height = height_screen / ydpi * (height_screen / ydpi)


               // Diagonal by Pythagoras: adding a 2340 px height at 420 ydpi (5.571 in, squared
               // 31.04) gives 37.65, whose root is about 6.14 inches.
               val range = Math.sqrt((width + height).toDouble())
               // limitDoubleTwo formats to two decimals with HALF_UP, and that string is parsed
               // back to Double.
               mInch = NumberUtil.limitDoubleTwo(range).toDouble()
           } catch (e: Exception) {
               // Any failure, including a reflection error, leaves mInch unchanged, and its
               // current value is returned.
               e.printStackTrace()
           }

           return mInch

       }


   }
}
