/*
 * Maps an ad entry's source string to its platform template ad. "kuaishou", "gdt", "csj" and
 * "baidu" each get their own class, matched case-sensitively. A null entry, a null source or any
 * other string returns null, so callers must handle a null result.
 */
package ad.template.platform;

import com.template.jzzp.ad.ADDataBean;

import app.ad.core.AdFactory;
import app.ad.core.BaseTemplateAd;

public class TemplateAdFactory extends AdFactory {

    @Override
    public BaseTemplateAd createAd(ADDataBean.ListAd adBean) {
        BaseTemplateAd ad = null;
        if (adBean == null) {
            return null;
        }
        if (adBean.getSource() != null) {
            switch (adBean.getSource()) {
                case "kuaishou":
                    ad = new KuaishouTemplateAd(adBean); break;
                case "gdt":
                    ad = new GdtTemplateAd(adBean); break;
                case "csj":
                    ad = new CsjTemplateAd(adBean); break;
                case "baidu":
                    ad = new BaiduTemplateAd(adBean); break;
                default:
            }
        }
        return ad;
    }
}
