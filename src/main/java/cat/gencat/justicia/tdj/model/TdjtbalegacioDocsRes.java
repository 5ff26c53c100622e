/*
 * Document entity that adds a tipusEnviament string to the inherited document columns.
 */
package cat.gencat.justicia.tdj.model;

import javax.persistence.Entity;

@Entity
public class TdjtbalegacioDocsRes extends TdjtbalegacioDocsBase {
	public String tipusEnviament;
}
