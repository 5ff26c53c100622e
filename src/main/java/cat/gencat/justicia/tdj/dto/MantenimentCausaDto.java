/*
 * Mutable holder for cause screens; executaSorteig swaps in the managed draw and fills
 * seleccionats, which desaJurat then merges.
 */
package cat.gencat.justicia.tdj.dto;

import cat.gencat.justicia.tdj.model.*;
import java.util.List;

public class MantenimentCausaDto implements java.io.Serializable {
	public Tdjtbcausa causa;
	public Tdjtbjudici judici;
	public Tdjtbsorteig sorteig;
	public List judicis, sorteigs, seleccionats;
}
