/*
 * Shows the splash screen: load reads the splash image path and the application icon through the
 * view's config lookup, stores the image path in the model, and displays the view.
 */
package Control;

import Model.SplashModel;

import View.SplashView;

public class SplashController {

	String f_ImagePath = null;

	SplashModel model = null;

	SplashView view = null;

	public SplashController(SplashModel model, SplashView view) {
		this.model = model;
		this.view = view;
	}

	/**
	 * This method is used to show view
	 */
	public void load() {
		/*** set splash image and show view ***/

		String configFile = null;
		configFile = HomeWindowController.SplashController.G("");
		model.setF_SplashImagePath(view.readConfingFile(configFile));
		view.setSplashImage(model.getF_SplashImagePath());
		configFile = HomeWindowController.SplashController.G("");
		view.setApplicationIcon(view.readConfingFile(configFile));
		view.showView();
		// The references are dropped after showing, so a second load call would throw
		// NullPointerException.
		model = null;
		view = null;
		f_ImagePath = null;
	}

}
