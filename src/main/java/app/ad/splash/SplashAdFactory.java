/*
 * Creates the splash ad class that matches a list entry's source: gdt, csj, baidu or kuaishou.
 */
package app.ad.splash;

import app.ad.core.AdFactory;
import app.ad.core.BaseTemplateAd;

import com.template.jzzp.ad.ADDataBean;

public class SplashAdFactory extends AdFactory {
    @Override
    public BaseTemplateAd createAd(ADDataBean.ListAd listAd) {
        if (listAd == null) {
            return null;
        }
        BaseTemplateAd ad = null;
        if (listAd.getSource() != null) {
            // Matching is exact and case-sensitive; a null entry, a null source or any other
            // value, such as CSJ, returns null.
            switch (listAd.getSource()) {
                case "gdt":
                    ad = new GdtSplashAd(listAd);
                    break;
                case "csj":
                    ad = new CsjSplashAd(listAd);
                    break;
                case "baidu":
                    ad = new BaiduSplashAd(listAd);
                    break;
                case "kuaishou":
                    ad = new KsSplashAd(listAd);
                    break;
            }
        }
        return ad;
    }
}
