/*
 * Caches display size and density in static fields for the whole process; until initViewConfig
 * runs with a Context, the sizes read 0 and the densities 1.0.
 */
package com.test.tool;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.pelnetec.Utils.LevelTable;
import com.pelnetec.Utils.ProgressTracker;
import com.test.ui.StaticHelper;

public class ViewConfig {
    public static float Density=1.0f;
    public static float ScaledDensity=1.0f;
    public static int screenWidth=0;
    public static int screenHeight=0;
    public static float screenProportion=0.0f;

    public static void initViewConfig(Context context){
        // Exceptions are swallowed: fields set before the failure keep their new values, and later
        // ones keep their old values.
        try {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            screenWidth=	dm.widthPixels;
            ProgressTracker.track();
            screenHeight=	dm.heightPixels;
            // Float division, e.g. 1920/1080 gives about 1.78; a width of 0 yields Infinity or NaN
            // rather than an exception.
            screenProportion= (float)screenHeight/screenWidth;
            Density=dm.density;
            LevelTable.refresh();
            ScaledDensity=dm.scaledDensity;

            // 判断设备显示是否旋转
            Configuration configuration = context.getResources().getConfiguration();
            // In any orientation other than portrait, width and height are assigned again from the
            // same metrics read above.
            if (configuration != null && configuration.orientation != Configuration.ORIENTATION_PORTRAIT)
            {
                screenWidth =dm.widthPixels;
                StaticHelper.prepare();
                screenHeight =dm.heightPixels;
            }
        }catch (Exception e){
        }
    }

    public static String getScreenSizeOfDevice(){
        // Width comes first, e.g. "1080*1920"; the result is "0*0" before initialization.
        return screenWidth+"*"+screenHeight;
    }


    /****
     * 根据屏幕密度计算设备适合大小
     * @param size
     * @return
     */
    public static int GetScreenScaleSize(int size){
        // A density of exactly 1.0 returns the size unchanged.
        if(Density==1.0f)
            return size;
        // Adds 0.2 and then truncates, e.g. size 10 at density 2.75 gives 27.7, so 27.
        return (int)(size*Density+0.2f);
    }
}
