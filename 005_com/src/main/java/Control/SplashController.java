/*
 * Copies splash-screen settings from a property table into a model, passes each value on to a
 * view, and then shows the view. The table must be set with setM_hstProperties before load is
 * called. load reads six entries and then clears its model and view references.
 */
package Control;

import Model.SplashModel;

import View.SplashView;

import java.util.Hashtable;

public class SplashController 
{
		String m_StrImagePath = null;

		SplashModel m_splashModel = null;
		
		SplashView m_splashView = null;

		/**
		 * Stays null until setM_hstProperties is called, and load reads it with no null check.
		 */
		private Hashtable<String, String> m_hstProperties = null;

		public Hashtable<String, String> getM_hstProperties() {
			return m_hstProperties;
		}

		public void setM_hstProperties(Hashtable<String, String> m_hstProperties)
		{
			this.m_hstProperties = m_hstProperties;
		}

		public SplashController(SplashModel a_splashModel, SplashView a_splashView)
		{
			this.m_splashModel = a_splashModel;
			
			this.m_splashView = a_splashView;
		}
		
		/**
		 * Each value goes into the model first and the view gets it back through the model's
		 * getter. The model and view fields are nulled at the end, so a second call on the same
		 * controller fails at its first model access.
		 */
		public void load()
		{
			this.m_splashModel.setF_SplashImagePath( m_hstProperties.get( StringDecoder.decode("") ) );
			
			this.m_splashView.setSplashImage(this.m_splashModel.getF_SplashImagePath());
			
			this.m_splashModel.setM_StrSupportLink(m_hstProperties.get( StringDecoder.decode("") ));
			
			this.m_splashView.setM_StrSupportLink(this.m_splashModel.getM_StrSupportLink());
			
			this.m_splashModel.setM_StrHelpLink(m_hstProperties.get( StringDecoder.decode("") ));
			
			this.m_splashView.setM_StrHelpLink( this.m_splashModel.getM_StrHelpLink() );
			
			this.m_splashModel.setM_StrApplicationIcon(m_hstProperties.get( StringDecoder.decode("") ));
			
			this.m_splashView.setApplicationIcon(this.m_splashModel.getM_StrApplicationIcon());
			
			this.m_splashModel.setM_StrProjectTitle(m_hstProperties.get( StringDecoder.decode("") ));
			
			this.m_splashView.setM_StrProjectTitle(this.m_splashModel.getM_StrProjectTitle());
			
			this.m_splashModel.setM_StrFileMenuName(m_hstProperties.get( StringDecoder.decode("") ));
			
			this.m_splashView.setFileMenuName(this.m_splashModel.getM_StrFileMenuName());

			
			this.m_splashView.showView();
			
			this.m_splashModel = null;
			
			this.m_splashView = null;
			
			this.m_StrImagePath = null;
		}
}
