/*
 * EJB local home whose create returns the local bean interface.
 */
package cat.gencat.justicia.tdj.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface TDJEJBLocalHome extends EJBLocalHome {

	TDJEJBLocal create() throws CreateException;
}
