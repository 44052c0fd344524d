package app.ad.core;

import com.template.jzzp.ad.AdManager;

import ad.template.platform.TemplateAdFactory;
import app.ad.splash.SplashAdFactory;

/**
 * The app's AdManager: the splash factory for the splash placement and the template factory for
 * the template placements. The other types have no factory, so they get none.
 */
public class AdLoader extends AdManager {

    @Override
    public AdFactory createLoader(String type) {
        // A null type throws NullPointerException here. Any type but these two gets null, meaning
        // no factory.
        switch (type) {
            case "splash":
                return new SplashAdFactory();
            case "template":
                return new TemplateAdFactory();
            default:
                return null;
        }
    }
}
