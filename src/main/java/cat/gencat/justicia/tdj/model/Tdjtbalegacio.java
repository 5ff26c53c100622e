/*
 * JPA entity that adds an idSorteig column to the columns inherited from TdjtbalegacioBase.
 */
package cat.gencat.justicia.tdj.model;

import javax.persistence.Entity;

@Entity
public class Tdjtbalegacio extends TdjtbalegacioBase {
	public Integer idSorteig;
}
