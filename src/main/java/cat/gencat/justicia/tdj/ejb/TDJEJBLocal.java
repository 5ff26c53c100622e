/*
 * Declares the local component interface of an EJB 2.x bean, through which callers in the same JVM
 * reach every operation listed below. Arguments are the persistent Tdjtb* and Tdjvw* model types,
 * filter and maintenance DTOs, and a DadesUsuari or a plain String user. Local EJB calls pass
 * arguments by reference, so the bean works on the caller's own entity and DTO instances rather
 * than on serialized copies. Many methods use raw List, Map, Object and Object[] types, so element
 * types are fixed only by the implementation and callers must cast. Failures reach callers as
 * JusticiaBusinessException where declared, and otherwise as unchecked exceptions or through
 * return values.
 */
package cat.gencat.justicia.tdj.ejb;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.sse.utils.model.DadesPeticioDTO;
import cat.gencat.justicia.tdj.dto.BaixaTramitRetornDto;
import cat.gencat.justicia.tdj.dto.CercaCausaFiltreDto;
import cat.gencat.justicia.tdj.dto.CitacionsQuestionarisFiltreDto;
import cat.gencat.justicia.tdj.dto.ConsultaCandidatFiltreDto;
import cat.gencat.justicia.tdj.dto.DadesUsuari;
import cat.gencat.justicia.tdj.dto.ImprimirNotificacionsFiltreDto;
import cat.gencat.justicia.tdj.dto.LlistatCandidatsFiltreDto;
import cat.gencat.justicia.tdj.dto.MantenimentCandidatDto;
import cat.gencat.justicia.tdj.dto.MantenimentCausaDto;
import cat.gencat.justicia.tdj.dto.RetornDto;
import cat.gencat.justicia.tdj.dto.SeuElectronicaDto;
import cat.gencat.justicia.tdj.model.Tdjtbadreca;
import cat.gencat.justicia.tdj.model.Tdjtbalegacio;
import cat.gencat.justicia.tdj.model.TdjtbalegacioDocs;
import cat.gencat.justicia.tdj.model.TdjtbalegacioDocsProv;
import cat.gencat.justicia.tdj.model.TdjtbalegacioDocsRes;
import cat.gencat.justicia.tdj.model.TdjtbalegacioDocsResProv;
import cat.gencat.justicia.tdj.model.TdjtbalegacioMotius;
import cat.gencat.justicia.tdj.model.TdjtbalegacioMotiusProv;
import cat.gencat.justicia.tdj.model.TdjtbalegacioProv;
import cat.gencat.justicia.tdj.model.Tdjtbcandidat;
import cat.gencat.justicia.tdj.model.TdjtbcandidatId;
import cat.gencat.justicia.tdj.model.Tdjtbcausa;
import cat.gencat.justicia.tdj.model.Tdjtbciutada;
import cat.gencat.justicia.tdj.model.Tdjtbdocument;
import cat.gencat.justicia.tdj.model.TdjtbestatEnviament;
import cat.gencat.justicia.tdj.model.Tdjtbjudici;
import cat.gencat.justicia.tdj.model.TdjtbjudiciId;
import cat.gencat.justicia.tdj.model.Tdjtbllista;
import cat.gencat.justicia.tdj.model.Tdjtbparametres;
import cat.gencat.justicia.tdj.model.Tdjtbperfil;
import cat.gencat.justicia.tdj.model.Tdjtbseleccionat;
import cat.gencat.justicia.tdj.model.TdjtbseleccionatId;
import cat.gencat.justicia.tdj.model.Tdjtbsorteig;
import cat.gencat.justicia.tdj.model.Tdjtbtelefon;
import cat.gencat.justicia.tdj.model.Tdjtbtramit;
import cat.gencat.justicia.tdj.model.TdjvwadrecaUnitat;
import cat.gencat.justicia.tdj.model.Tdjvwunitat;
import cat.gencat.justicia.tdj.reports.FitxaCandidat;
import cat.gencat.justicia.tdj.reports.FitxaCausa;
import cat.gencat.justicia.tdj.reports.FitxaCitacioQuestionari;
import cat.gencat.justicia.tdj.reports.FitxaLlistatSeleccionats;

import java.io.IOException;
import java.io.OutputStream;
import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalObject;

/**
 * Extending EJBLocalObject also gives callers the container-supplied getEJBLocalHome,
 * getPrimaryKey, remove and isIdentical on the same proxy.
 */
public interface TDJEJBLocal extends EJBLocalObject {
	/**
	 * Declared here, ejbCreate is callable through the proxy like any business method, and callers
	 * must handle the checked CreateException it declares.
	 */
	public void ejbCreate() throws CreateException;

	/**
	 * The result is typed Object, so callers must test its runtime type before use; the Integer-id
	 * variant below returns nothing.
	 */
	public Object actualitzaCausaPerCausa(Tdjtbcausa causa, DadesUsuari usuari);

	public void actualitzaCausaPerId(Integer idCausa, DadesUsuari usuari);

	/**
	 * No checked exception is declared, so the boolean is the caller's only sign of the outcome.
	 */
	public boolean actualitzaDataUltimaGeneracio(Integer idLlista);

	/**
	 * The raw List gives no compile-time element type; the implementation defines what each entry
	 * must be.
	 */
	public void actualitzaEstatsNotificacions(List notificacions) throws JusticiaBusinessException;

	/**
	 * The target is named by the composite TdjtbjudiciId rather than by separate cause and number
	 * values as in anulaJudici.
	 */
	public void actualitzaPDFCitaQuestio(TdjtbjudiciId judiciId, CitacionsQuestionarisFiltreDto filtre, DadesUsuari usuari) throws JusticiaBusinessException;

	/**
	 * This and the next method share the shape (Integer, String) and differ only in name, so the
	 * compiler cannot catch an id passed to the wrong one.
	 */
	public void actualitzaTipusEnviamentDocRes(Integer idDocRes, String tipusEnviament);

	public void actualitzaTipusEnviamentDocResol(Integer idDocResol, String tipusEnviament);

	/**
	 * Takes a whole Tdjtbdocument and Tdjtbcausa and returns a String, while the user arrives as
	 * DadesUsuari.
	 */
	public String altaClientPeticioSignaturaAnulada(DadesUsuari usuari, Tdjtbdocument document, Tdjtbcausa causa, String solicitud) throws JusticiaBusinessException;

	public String altaComunicacioEstatSEU(Tdjtbtramit tramit, String estat);

	/**
	 * These two take the user as a plain String, not a DadesUsuari, and differ only in whether the
	 * argument is Tdjtbalegacio or TdjtbalegacioProv.
	 */
	public Tdjtbtramit altaTramitByAlegacio(Tdjtbalegacio alegacio, String usuari);

	public Tdjtbtramit altaTramitByAlegacioProv(TdjtbalegacioProv alegacioProv, String usuari);

	/**
	 * Same (Integer) shape as the next method; only the name tells DocRes and DocResol ids apart.
	 */
	public void anulaEnviamenDocRes(Integer idDocRes);

	public void anulaEnviamenDocResol(Integer idDocResol);

	/**
	 * numJudici is a Short, so an int literal must be cast, for example anulaJudici(id, (short)
	 * 2).
	 */
	public void anulaJudici(Integer idCausa, Short numJudici);

	public void anulaPeticioSse(Integer idDocument, DadesUsuari usuari) throws JusticiaBusinessException;

	public void anulaPeticioSseNotOfi(Integer idDocument, Integer idLlista, DadesUsuari usuari) throws JusticiaBusinessException;

	/**
	 * First of three anulaSignaturaCitacio overloads, picked by argument types: this one is keyed
	 * by TdjtbjudiciId plus sorteig, citacio and unitat ids and returns nothing.
	 */
	public void anulaSignaturaCitacio(DadesUsuari usuari, TdjtbjudiciId judiciId, Integer idSorteig, Integer idCitacio, Integer idUnitat) throws JusticiaBusinessException;

	/**
	 * This overload takes the Tdjtbdocument itself in place of ids; idCitacio comes first here,
	 * whereas in the previous overload DadesUsuari comes first.
	 */
	public void anulaSignaturaCitacio(Integer idCitacio, DadesUsuari usuari, Tdjtbdocument document) throws JusticiaBusinessException;

	/**
	 * Only this overload returns a String; its four Integer parameters are positional, so swapping
	 * idCitacio, idDocument or idUnitat still compiles.
	 */
	public String anulaSignaturaCitacio(Integer idCitacio, DadesUsuari usuari, Integer idDocument, Tdjtbcausa causa, String motiu, String solicitud, Integer idUnitat) throws JusticiaBusinessException;

	/**
	 * These two overloads differ by the leading Integer idUnitat; in both, idDocument stays last.
	 */
	public void anulaSignaturaDocument(DadesUsuari usuari, Integer idDocument) throws JusticiaBusinessException;

	public void anulaSignaturaDocument(Integer idUnitat, DadesUsuari usuari, Integer idDocument) throws JusticiaBusinessException;

	public void anulaSignaturaLotCitacions(Integer idSorteig, DadesUsuari usuari) throws JusticiaBusinessException;

	public void anulaSorteig(Integer idSorteig, DadesUsuari usuari) throws JusticiaBusinessException;

	/**
	 * Returns the PDF bytes whole, so the caller holds the full document in memory.
	 */
	public byte[] baixaPDFActaJurat(TdjtbjudiciId judiciId, DadesUsuari usuari) throws JusticiaBusinessException;

	public byte[] baixaPDFActaSorteig(Integer idSorteig, DadesUsuari usuari) throws JusticiaBusinessException;

	/**
	 * Unlike the byte[] variants, the output goes into the caller-supplied OutputStream and
	 * nothing is returned.
	 */
	public void baixaPDFCitaQuestio(CitacionsQuestionarisFiltreDto filtre, DadesUsuari usuari, OutputStream sortida) throws JusticiaBusinessException;

	/**
	 * idDocument is a String in this family of byte[] methods, while most other methods take
	 * document ids as Integer.
	 */
	public byte[] baixaPDFDocument(String idDocument, DadesUsuari usuari) throws JusticiaBusinessException;

	public byte[] baixaPDFNotificacio(String idDocument, DadesUsuari usuari) throws JusticiaBusinessException;

	/**
	 * Writes to the caller's OutputStream, selected by the Integer list id and the print filter
	 * DTO.
	 */
	public void baixaPDFNotificacions(Integer idLlista, ImprimirNotificacionsFiltreDto filtre, DadesUsuari usuari, OutputStream sortida) throws JusticiaBusinessException;

	/**
	 * Same stream-based pattern as baixaPDFNotificacions, with a String code in place of the
	 * filter DTO.
	 */
	public void baixaPDFOficis(Integer idLlista, String codi, DadesUsuari usuari, OutputStream sortida) throws JusticiaBusinessException;

	public byte[] baixaPDFResumNotificacio(String idDocument, DadesUsuari usuari) throws JusticiaBusinessException;

	public byte[] baixaPdf(String idDocument, DadesUsuari usuari) throws JusticiaBusinessException;

	/**
	 * Mixes an Integer id, two Integer scopes and whole Tdjtbdocument and Tdjtbcausa entities;
	 * argument order must follow the declaration.
	 */
	public void cancelaPeticioSignaturaCitacio(Integer idCitacio, DadesUsuari usuari, Tdjtbdocument document, Integer idUnitat, Tdjtbcausa causa) throws JusticiaBusinessException;

	/**
	 * Takes the user's id, unit and profile as separate values instead of a DadesUsuari and
	 * returns a raw Map whose keys are defined by the implementation.
	 */
	public Map cercaEJBCausesTemis(CercaCausaFiltreDto filtre, Integer idUsuari, Integer idUnitat, String userPerfil, Integer pagina);

	/**
	 * idCiutada is a primitive int here, so a null Integer would throw NullPointerException while
	 * unboxing at the call site, whereas desaContacte takes an Integer.
	 */
	public boolean desaAdreca(Tdjtbadreca adreca, int idCiutada) throws JusticiaBusinessException;

	/**
	 * The target state is passed as a free-form String, so any valid values are enforced only by
	 * the implementation.
	 */
	public void desaAlegacio(Integer idLlista, Tdjtbalegacio alegacio, TdjtbseleccionatId seleccionatId, DadesUsuari usuari, String estat);

	public void desaAlegacioJurat(Tdjtbalegacio alegacio, TdjtbseleccionatId seleccionatId, Tdjtbtramit tramit, String estat);

	/**
	 * The Prov variant declares JusticiaBusinessException and returns a String; desaAlegacio and
	 * desaAlegacioJurat do neither.
	 */
	public String desaAlegacioProv(TdjtbalegacioProv alegacioProv, String estat) throws JusticiaBusinessException;

	/**
	 * The SEU methods take a SeuElectronicaDto and declare no checked exception, so each reports
	 * its outcome in the returned RetornDto.
	 */
	public RetornDto desaAlegacioProvSEU(SeuElectronicaDto seuDto);

	public RetornDto desaAlegacioSEU(SeuElectronicaDto seuDto);

	public void desaCausa(Tdjtbcausa causa);

	public void desaContacte(Tdjtbtelefon telefon, Integer idCiutada);

	/**
	 * The date arrives as a String, so its format is checked only by the implementation.
	 */
	public void desaDataUltimaExecucio(String data);

	/**
	 * The String msg travels alongside the judici entity and the sorteig id; the method declares
	 * JusticiaBusinessException.
	 */
	public void desaDesvinculacioCitacionsSorteig(Tdjtbjudici judici, Integer idSorteig, DadesUsuari usuari, String msg) throws JusticiaBusinessException;

	public void desaFormatLlista(Integer idLlista, String format) throws JusticiaBusinessException;

	/**
	 * Like desaMotiu and desaMotiuProv, this returns a boolean; among the three, only
	 * desaMotiuProv also declares JusticiaBusinessException.
	 */
	public boolean desaJudici(Tdjtbjudici judici);

	public void desaJurat(MantenimentCausaDto causaDto, DadesUsuari usuari);

	public void desaLlista(Tdjtbllista llista) throws JusticiaBusinessException;

	public boolean desaMotiu(TdjtbalegacioMotius motiu);

	public boolean desaMotiuProv(TdjtbalegacioMotiusProv motiu) throws JusticiaBusinessException;

	public void desaPerfil(Tdjtbperfil perfil);

	/**
	 * Both desaSeleccionat and the causaDto methods that follow take the acting DadesUsuari
	 * explicitly.
	 */
	public void desaSeleccionat(Tdjtbseleccionat seleccionat, DadesUsuari usuari);

	public void desaSorteig(MantenimentCausaDto causaDto, DadesUsuari usuari);

	public void descarregaRemesaNotificacions(Integer idLlista, Integer idRemesa);

	/**
	 * These two deletion calls take a reason String and an explicit Date supplied by the caller
	 * rather than a server-side clock.
	 */
	public void eliminaAlegacio(Integer idAlegacio, String motiu, Date data);

	public void eliminaAlegacioProv(Integer idAlegacio, String motiu, Date data);

	public void eliminaDocAlegacio(Integer idDocument, DadesUsuari usuari);

	public void eliminaDocAlegacioProv(Integer idDocument);

	/**
	 * The unit scope is a separate Integer between idDocument and the user.
	 */
	public void eliminaDocument(Integer idDocument, Integer idUnitat, DadesUsuari usuari);

	public void eliminaDocumentNotificacions(Integer idDocument, Integer idLlista, DadesUsuari usuari) throws JusticiaBusinessException;

	public void eliminaDocumentOficis(Integer idDocument, Integer idLlista, DadesUsuari usuari) throws JusticiaBusinessException;

	public void eliminaMotiu(Integer idMotiu);

	public void eliminaMotiuProv(Integer idMotiu);

	public void eliminarDocResolucio(Integer idDocResolucio, DadesUsuari usuari);

	public void eliminarDocResolucioProv(Integer idDocResolucio, DadesUsuari usuari);

	public void enviaDocASignar(Integer idDocument, DadesUsuari usuari) throws JusticiaBusinessException;

	/**
	 * The Boolean notifica is a wrapper type, so null is a legal third state that the
	 * implementation must handle; the method returns a TdjtbestatEnviament.
	 */
	public TdjtbestatEnviament enviamentResolucioAlegacio(Integer idAlegacio, String tipus, Boolean notifica, Integer idDocument, DadesUsuari usuari, Integer idUnitat, Integer idLlista) throws JusticiaBusinessException;

	public void esborraDocumentCitacionsQuestionarisSorteig(Tdjtbdocument document) throws JusticiaBusinessException;

	public void esborrarAdreca(Tdjtbadreca adreca) throws JusticiaBusinessException;

	public void esborrarContacte(Tdjtbtelefon telefon);

	public void executaSorteig(MantenimentCausaDto causaDto, DadesUsuari usuari);

	public boolean existeixColaboradorInsdo(Integer idUnitat);

	/**
	 * Returns a raw List built from a raw Map, a document and an untyped Object[]; the expected
	 * position of each value in dades is defined by the implementation.
	 */
	public List generaCSV(Map informacio, Tdjtbdocument document, Object[] dades) throws JusticiaBusinessException;

	public void generaEnviamentsCitacionsSFC(Integer idCitacio, DadesUsuari usuari, FitxaCitacioQuestionari fitxa, Tdjtbcausa causa, Tdjtbdocument document, Object[] dades, Tdjtbseleccionat seleccionat) throws JusticiaBusinessException;

	/**
	 * Takes both a Tdjvwadreca view and a Tdjvwunitat view next to the raw notification List.
	 */
	public TdjtbestatEnviament generaEnviamentsNotificacionsSFC(List notificacions, TdjvwadrecaUnitat adreca, Tdjvwunitat unitat) throws JusticiaBusinessException;

	/**
	 * This and the two Intern methods below return an int rather than a collection.
	 */
	public int generaNotificacionsCSV(List notificacions) throws JusticiaBusinessException;

	public int generaNotificacionsIntern(Map informacio, Tdjtbdocument document, Object[] dades) throws JusticiaBusinessException;

	public int generaOficisIntern(Map informacio, Tdjtbdocument document, Object[] dades) throws JusticiaBusinessException;

	public byte[] generaPDFActaJurat(MantenimentCausaDto causaDto, DadesUsuari usuari) throws JusticiaBusinessException;

	/**
	 * The boolean definitiu picks between two modes of the same call; the other PDF generators
	 * have no such flag.
	 */
	public void generaPDFActaSorteig(MantenimentCausaDto causaDto, DadesUsuari usuari, boolean definitiu) throws JusticiaBusinessException;

	public void generaPDFCitaQuestioAnulat(Tdjtbdocument document) throws JusticiaBusinessException;

	/**
	 * dadesCitacio and dadesUnitat are untyped Object arrays whose layout the caller must match;
	 * the boolean anulat selects a variant.
	 */
	public void generaPDFCitacioIntern(Integer idCitacio, DadesUsuari usuari, FitxaCitacioQuestionari fitxa, Object[] dadesCitacio, Object[] dadesUnitat, Tdjtbcausa causa, boolean anulat) throws JusticiaBusinessException;

	public void generaPeticioSignaturaDocumentAnulat(Tdjtbdocument document) throws JusticiaBusinessException;

	/**
	 * The content arrives as a raw byte array together with the list id, so the caller produces
	 * the bytes first.
	 */
	public void generaResumNotificacions(byte[] contingut, Integer idLlista, DadesUsuari usuari) throws JusticiaBusinessException;

	public void generaResumOficis(Integer idLlista, DadesUsuari usuari) throws JusticiaBusinessException;

	public void gestionaReiniciLlista(Integer idLlista);

	/**
	 * The four inserta methods share (String, byte[], String, Integer) and differ only in the
	 * entity type of the last parameter, which must match the method name; each returns a String.
	 */
	public String insertaDocument(String nom, byte[] contingut, String tipus, Integer idAlegacio, TdjtbalegacioDocs document);

	public String insertaDocumentProv(String nom, byte[] contingut, String tipus, Integer idAlegacio, TdjtbalegacioDocsProv document);

	public String insertaDocumentRes(String nom, byte[] contingut, String tipus, Integer idAlegacio, TdjtbalegacioDocsRes document);

	public String insertaDocumentResProv(String nom, byte[] contingut, String tipus, Integer idAlegacio, TdjtbalegacioDocsResProv document);

	public RetornDto modificaAlegacioDocumentsProvSEU(SeuElectronicaDto seuDto);

	public RetornDto modificaAlegacioDocumentsSEU(SeuElectronicaDto seuDto);

	public RetornDto modificaAlegacioProvSEU(SeuElectronicaDto seuDto);

	public RetornDto modificaAlegacioSEU(SeuElectronicaDto seuDto);

	/**
	 * Takes a MantenimentCandidatDto rather than a Tdjtbcandidat entity.
	 */
	public void modificaCandidat(MantenimentCandidatDto candidatDto);

	public void modificaEstat(Tdjtbdocument document, String estat);

	/**
	 * This and modificaEstatSortejat take only the composite TdjtbseleccionatId; each target state
	 * is implied by the method name.
	 */
	public void modificaEstatDisponible(TdjtbseleccionatId seleccionatId);

	public void modificaEstatIEliminaActa(Tdjtbjudici judici, DadesUsuari usuari) throws JusticiaBusinessException;

	public void modificaEstatSortejat(TdjtbseleccionatId seleccionatId);

	/**
	 * This and the next overload differ only by entity type, so a bare null argument is ambiguous
	 * and will not compile without a cast.
	 */
	public String modificaEstatTramit(Tdjtbalegacio alegacio);

	public String modificaEstatTramit(TdjtbalegacioProv alegacioProv);

	public void modificaJudici(Integer idCausa, Short numJudici);

	/**
	 * These overloads differ in return type as well as parameters: the id-based one returns a
	 * String, the entity-based one returns nothing.
	 */
	public String modificarEstatAlegacio(Integer idAlegacio, String estat, String motiu);

	public void modificarEstatAlegacio(Tdjtbalegacio alegacio);

	public String modificarEstatAlegacioJurat(Integer idAlegacio, String estat, String motiu);

	/**
	 * The enviament id is a primitive int here but a String in modificarPEEEnviament, so the two
	 * are not interchangeable.
	 */
	public void modificarEstatsEnviament(int idEnviament, String estat, String descripcio);

	public void modificarPEEEnviament(String idEnviament, String estat, String descripcio);

	/**
	 * The parameter entity is passed whole and the method declares JusticiaBusinessException.
	 */
	public void modificarParametre(Tdjtbparametres parametre) throws JusticiaBusinessException;

	public Tdjtbadreca obtenirAdreca(Integer idAdreca);

	public Tdjtbadreca obtenirAdrecaPerIdCiutada(Integer idCiutada);

	/**
	 * idUnitat is a primitive int here, unlike obtenirUnitat, which takes an Integer.
	 */
	public TdjvwadrecaUnitat obtenirAdrecaUnitat(int idUnitat);

	public Tdjtbalegacio obtenirAlegacioAcceptada(Integer idAlegacio);

	public TdjtbalegacioDocs obtenirAlegacioDocsPerIdDocument(String idDocument);

	public TdjtbalegacioDocsProv obtenirAlegacioDocsProvPerIdDocument(String idDocument);

	public TdjtbalegacioProv obtenirAlegacioProvAcceptada(Integer idAlegacio);

	public Tdjtbcandidat obtenirCandidat(TdjtbcandidatId candidatId);

	/**
	 * Finds a candidate by list id plus candidate number rather than by TdjtbcandidatId.
	 */
	public Tdjtbcandidat obtenirCandidatDesDeLlistaINumCandidat(Integer idLlista, Integer numCandidat);

	public MantenimentCandidatDto obtenirCandidatManteniment(TdjtbcandidatId candidatId);

	public Tdjtbcandidat obtenirCandidatPerIdCiutada(Integer idCiutada);

	public Tdjtbcausa obtenirCausa(Integer idCausa);

	/**
	 * The boolean carregaSorteigs switches extra loading on or off, and the unit and user are
	 * passed explicitly.
	 */
	public MantenimentCausaDto obtenirCausaManteniment(Integer idCausa, boolean carregaSorteigs, Integer idUnitat, DadesUsuari usuari);

	public Tdjtbcausa obtenirCausaSegonsFiltres(CercaCausaFiltreDto filtre);

	public Tdjtbciutada obtenirCiutada(Integer idCiutada);

	/**
	 * idContacte is a primitive int, so a null cannot be passed.
	 */
	public Tdjtbtelefon obtenirContacte(int idContacte);

	/**
	 * The Object[] results of these overloads have positions defined by the implementation; the
	 * first also scopes the lookup by TdjtbseleccionatId and the user.
	 */
	public Object[] obtenirDadesAlegacio(TdjtbseleccionatId seleccionatId, Integer idAlegacio, DadesUsuari usuari);

	public Object[] obtenirDadesAlegacio(Integer idAlegacio);

	public String obtenirDadesAlegacioDocsRes(Integer idAlegacio);

	public String obtenirDadesAlegacioDocsResProv(Integer idAlegacio);

	public Object[] obtenirDadesAlegacioProv(Integer idAlegacio);

	public SeuElectronicaDto obtenirDadesConsultaTramitsSEU(SeuElectronicaDto seuDto);

	/**
	 * Both parameter lookups take a String key and declare JusticiaBusinessException.
	 */
	public Tdjtbparametres obtenirDadesParametre(String acronim) throws JusticiaBusinessException;

	public Object[] obtenirDadesRecusacio(TdjtbseleccionatId seleccionatId, DadesUsuari usuari);

	public Tdjtbparametres obtenirDadesSemafor(String nomSemafor) throws JusticiaBusinessException;

	public Object[] obtenirDadesSorteig(TdjtbjudiciId judiciId, Integer idSorteig, DadesUsuari usuari);

	public boolean obtenirDeshabilitarEnviamentCitacions() throws JusticiaBusinessException;

	/**
	 * The peticio id is a String, while obtenirDocumentPeticio returns the full Tdjtbdocument.
	 */
	public Tdjtbdocument obtenirDocumentPeticio(String idPeticio);

	public List obtenirDocumentsCitacioSorteig(Integer idSorteig);

	public List obtenirEnviamentRes(Integer idDocRes);

	public List obtenirEnviamentResol(Integer idDocResol);

	/**
	 * Takes idCausa and Short numJudici as separate values instead of a TdjtbjudiciId; the next
	 * method adds idSorteig.
	 */
	public List obtenirEstatsEnviamentsJudici(Integer idCausa, Short numJudici);

	public List obtenirEstatsEnviamentsSorteig(Integer idCausa, Short numJudici, Integer idSorteig);

	public FitxaCandidat obtenirFitxaCand(TdjtbcandidatId candidatId, DadesUsuari usuari);

	public FitxaCausa obtenirFitxaCausa(Integer idCausa, DadesUsuari usuari);

	/**
	 * The obtenirFitxa list methods return raw Lists of report rows and declare
	 * JusticiaBusinessException, unlike the single-record fitxa getters above.
	 */
	public List obtenirFitxaCercaCauses(CercaCausaFiltreDto filtre, DadesUsuari usuari) throws JusticiaBusinessException;

	public List obtenirFitxaConsCandidat(ConsultaCandidatFiltreDto filtre, DadesUsuari usuari) throws JusticiaBusinessException;

	public List obtenirFitxaLlistaCandidats(LlistatCandidatsFiltreDto filtre, DadesUsuari usuari) throws JusticiaBusinessException;

	public List obtenirFitxaLlistaCandidatsProv(LlistatCandidatsFiltreDto filtre, DadesUsuari usuari) throws JusticiaBusinessException;

	public FitxaLlistatSeleccionats obtenirFitxaLlistaSelec(MantenimentCausaDto causaDto, DadesUsuari usuari) throws JusticiaBusinessException;

	public List obtenirFitxaRemeses(LlistatCandidatsFiltreDto filtre, DadesUsuari usuari) throws JusticiaBusinessException;

	/**
	 * The int parameter means a null Integer argument throws NullPointerException at the call site
	 * before the bean is reached.
	 */
	public Integer obtenirIdCausaPerIdSorteig(int idSorteig);

	public Integer obtenirIdCiutadaAlegacioProv(Integer idAlegacio);

	public Integer obtenirIdDocRes(Integer idAlegacio);

	public Integer obtenirIdDocResProv(Integer idAlegacio);

	public Integer obtenirIdIntervinent(Integer idCiutada);

	public Integer obtenirIdLlistaAlegacioProv(Integer idAlegacio);

	/**
	 * Returns a raw Map that has the same shape as the informacio argument of
	 * generaNotificacionsIntern and generaOficisIntern.
	 */
	public Map obtenirInformacioGeneraNotificacionsIntern(Tdjtbdocument document, String usuari) throws JusticiaBusinessException;

	public Map obtenirInformacioGeneraOficisIntern(Tdjtbdocument document, String usuari) throws JusticiaBusinessException;

	public boolean obtenirIntegracioSFC() throws JusticiaBusinessException;

	public boolean obtenirIntegracioUnitatSFC(String codiUnitat) throws JusticiaBusinessException;

	/**
	 * The two obtenirJudici overloads differ only by the trailing DadesUsuari.
	 */
	public Tdjtbjudici obtenirJudici(TdjtbjudiciId judiciId, DadesUsuari usuari);

	public Tdjtbjudici obtenirJudici(TdjtbjudiciId judiciId);

	public Tdjtbjudici obtenirJudiciIEstat(TdjtbjudiciId judiciId);

	public Tdjtbllista obtenirLlista(Integer idLlista);

	public List obtenirLlistaEstatsNotificacions(LlistatCandidatsFiltreDto filtre, DadesUsuari usuari) throws JusticiaBusinessException;

	/**
	 * Returns a single list, while the next method returns a raw List for the same unit and type.
	 */
	public Tdjtbllista obtenirLlistaVigent(Integer idUnitat, String tipus);

	public List obtenirLlistasVigentsIFutures(Integer idUnitat, String tipus);

	public Integer obtenirMotius(Integer idAlegacio);

	public Integer obtenirMotiusProv(Integer idAlegacio);

	public String obtenirNomPoblacio(String codiProvincia, String codiPoblacio);

	public List obtenirNotificacionsPdtEnviar(int idLlista);

	public Tdjtbperfil obtenirPerfil(Integer idPerfil);

	/**
	 * grups is a raw List, so its element type is not checked at compile time.
	 */
	public Tdjtbperfil obtenirPerfilUsuari(List grups);

	public Integer obtenirQuantitatMotius(Integer idAlegacio, String tipus, String estat);

	/**
	 * Returns the summary as a byte array, unlike the stream-based PDF methods.
	 */
	public byte[] obtenirResumNotificacions(Integer idLlista, DadesUsuari usuari) throws JusticiaBusinessException;

	public Tdjtbtelefon obtenirTelefonPerIdCiutada(Integer idCiutada);

	public String obtenirTipusEnviamentRes(Integer idDocRes);

	public String obtenirTipusEnviamentResol(Integer idDocResol);

	public Tdjtbtramit obtenirTramitByAlegacio(Integer idAlegacio, String tipus);

	public Tdjvwunitat obtenirUnitat(Integer idUnitat, String tipus) throws JusticiaBusinessException;

	public Tdjvwunitat obtenirUnitatAudiencia(Integer idUnitat, String tipus) throws JusticiaBusinessException;

	/**
	 * Returns Object, unlike obtenirUnitatDocument, which returns an Integer for the same
	 * argument.
	 */
	public Object obtenirUnitatDelDocument(Tdjtbdocument document) throws JusticiaBusinessException;

	public Integer obtenirUnitatDocument(Tdjtbdocument document);

	public RetornDto obtenirValidarDadesAltaDocumentSEU(SeuElectronicaDto seuDto);

	public RetornDto obtenirValidarDadesAltaTramitSEU(SeuElectronicaDto seuDto);

	public RetornDto obtenirValidarDadesConsultaDocumentSEU(SeuElectronicaDto seuDto);

	/**
	 * Only this validator declares the checked ParseException, so callers must catch or rethrow
	 * it.
	 */
	public RetornDto obtenirValidarDadesConsultaTramitsDisponiblesSEU(SeuElectronicaDto seuDto) throws ParseException;

	public RetornDto obtenirValidarDadesModificacioDocumentsTramitSEU(SeuElectronicaDto seuDto);

	public RetornDto obtenirValidarDadesModificacioTramitSEU(SeuElectronicaDto seuDto);

	/**
	 * Unlike ejbCreate, this one declares no CreateException.
	 */
	public void onEjbCreate();

	public boolean preparaPDFCitaQuestio(TdjtbjudiciId judiciId, Integer idCitacio, DadesUsuari usuari) throws JusticiaBusinessException;

	/**
	 * idCitacio is a primitive int here, but an Integer in preparaPDFCitaQuestio.
	 */
	public void preparaPDFCitaQuestioCancelat(int idCitacio, DadesUsuari usuari) throws JusticiaBusinessException;

	public Tdjtbsorteig prepararRegistreSorteig(TdjtbjudiciId judiciId, DadesUsuari usuari);

	/**
	 * Returns a raw List; the user is a plain String in these batch methods.
	 */
	public List realitzarEnviamentNotificacionsSFC(List notificacions, String usuari) throws JusticiaBusinessException;

	public void realitzarEsborrarSFC(List enviaments, String usuari) throws JusticiaBusinessException;

	public int realitzarProcesObtencioEstatsPEE(List enviaments, String usuari) throws JusticiaBusinessException;

	/**
	 * Takes no arguments and declares no checked exception, unlike
	 * realitzarProcesObtencioEstatsPEE, which takes a list and a user.
	 */
	public int realitzarProcesObtencioEstatsPEEViaProcesCronificat();

	/**
	 * The int idEnviament rejects null, and the method returns a raw List.
	 */
	public List realitzarReenviamentSFC(int idEnviament, String usuari) throws JusticiaBusinessException;

	public void realitzarTractamentEnviamentsErronis(List enviaments, String usuari);

	public List realitzarTractamentFitxersIDesaFS(List fitxers, String usuari) throws JusticiaBusinessException;

	public void realitzarTractamentObtencioEstats(List enviaments, String usuari) throws JusticiaBusinessException;

	/**
	 * Receives a DadesPeticioDTO plus the document, a String state and a boolean signat; it
	 * declares no exception.
	 */
	public void realitzarTractamentPeticioFinalitzada(DadesPeticioDTO peticio, Tdjtbdocument document, String estat, boolean signat);

	public void rebudaCorreusClients() throws JusticiaBusinessException;

	public Object registraCausa(CercaCausaFiltreDto filtre, DadesUsuari usuari);

	public void reintentaDocument(Integer idDocument);

	/**
	 * Both semafor methods take the same String name; semaforBloquejar returns a boolean outcome
	 * and semaforDesbloquejar returns nothing.
	 */
	public boolean semaforBloquejar(String nomSemafor);

	public void semaforDesbloquejar(String nomSemafor);

	/**
	 * Only this method declares IOException, alongside JusticiaBusinessException, and it receives
	 * a file name rather than content.
	 */
	public void tractarFitxerResultatEntregaSicer(String nomFitxer) throws IOException, JusticiaBusinessException;

	/**
	 * Unlike the other SEU methods, this one returns a BaixaTramitRetornDto and declares
	 * JusticiaBusinessException.
	 */
	public BaixaTramitRetornDto wsSEUrealitzarValidarDadesBaixaTramitSEU(SeuElectronicaDto seuDto) throws JusticiaBusinessException;
}
