/*
 * Entity that reuses the TdjtbalegacioBase columns and, unlike Tdjtbalegacio, has no idSorteig.
 */
package cat.gencat.justicia.tdj.model;

import javax.persistence.Entity;

@Entity
public class TdjtbalegacioProv extends TdjtbalegacioBase {}
