/*
 * Same shape as TdjtbalegacioDocsRes, including tipusEnviament, but mapped as a separate entity.
 */
package cat.gencat.justicia.tdj.model;

import javax.persistence.Entity;

@Entity
public class TdjtbalegacioDocsResProv extends TdjtbalegacioDocsBase {
	public String tipusEnviament;
}
