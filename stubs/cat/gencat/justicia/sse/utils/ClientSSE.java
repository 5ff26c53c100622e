// Stand-in for the e-signature service's client: petitions kept in memory, numbered 1, 2, ... in order of sending; signa plays the signer.
package cat.gencat.justicia.sse.utils;

import cat.gencat.justicia.sse.utils.model.DadesPeticioDTO;
import java.util.*;

public class ClientSSE {
	private static final Map<String, DadesPeticioDTO> peticions = new HashMap<>();

	public String enviaPeticio(String nom, byte[] document) {
		DadesPeticioDTO peticio = new DadesPeticioDTO();
		peticio.idPeticio = "" + (peticions.size() + 1);
		peticio.estat = "PENDENT";
		peticio.documentSignat = document;
		peticions.put(peticio.idPeticio, peticio);
		return peticio.idPeticio;
	}

	public void anulaPeticio(String idPeticio) {
		peticions.get(idPeticio).estat = "ANULADA";
	}

	public DadesPeticioDTO signa(String idPeticio) {
		peticions.get(idPeticio).estat = "SIGNADA";
		return peticions.get(idPeticio);
	}
}
