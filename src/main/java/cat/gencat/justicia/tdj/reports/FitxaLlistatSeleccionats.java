/*
 * Serializable holder of a causa, its sorteig and a raw seleccionats List whose elements callers
 * must cast.
 */
package cat.gencat.justicia.tdj.reports;

import cat.gencat.justicia.tdj.model.*;
import java.util.List;

public class FitxaLlistatSeleccionats implements java.io.Serializable {
	public Tdjtbcausa causa;
	public Tdjtbsorteig sorteig;
	public List seleccionats;
}
