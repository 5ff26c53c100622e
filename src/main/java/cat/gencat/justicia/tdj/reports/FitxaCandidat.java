package cat.gencat.justicia.tdj.reports;

import cat.gencat.justicia.tdj.model.*;

public class FitxaCandidat {
	public Tdjtbcandidat candidat;
	public Tdjtbciutada ciutada;
	public Tdjtbadreca adreca;
	public Tdjtbtelefon telefon;
}
