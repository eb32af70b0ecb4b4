package com.zenrilor.bnr.jxfs.util;

import com.jxfs.control.cdr.JxfsCashType;
import com.jxfs.control.cdr.JxfsCurrencyCode;
import com.jxfs.control.cdr.JxfsDenominationInfo;
import com.jxfs.control.cdr.JxfsLogicalCashUnit;
import com.jxfs.control.cdr.JxfsPhysicalCashUnit;
import com.jxfs.control.cdr.JxfsThreshold;
import com.jxfs.general.JxfsThresholdStatus;
import com.zenrilor.bnr.jxfs.device.BillInfo;
import com.zenrilor.bnr.jxfs.device.CashType;
import com.zenrilor.bnr.jxfs.device.CashUnit;
import com.zenrilor.bnr.jxfs.device.LogicalCashUnit;
import com.zenrilor.bnr.jxfs.device.PhysicalCashUnit;
import com.zenrilor.bnr.jxfs.service.MEIJxfsCode;
import com.zenrilor.bnr.jxfs.service.data.MEICashUnit;
import com.zenrilor.bnr.jxfs.service.data.MEIDenominationInfo;
import com.zenrilor.bnr.jxfs.service.data.MEIJxfsCashType;
import com.zenrilor.bnr.jxfs.service.data.MEILogicalCashUnit;
import com.zenrilor.bnr.jxfs.service.data.MEIPhysicalCashUnit;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

/**
 * Cette classe contient un ensemble de
 * m?thodes statiques utilisées entre autre pour
 * réconcilier les concepts JavaBeans vers JxfsBeans.
 */
public class JxfsUtils {

	// Public Methods
	
	/**
	 * Permet de récupérer les Billinfos a partir d'un chemin d'accès complet au fichier DLD.
	 * Le répertoie est scanné et tous les fichiers portant l'extension ".dld" sont traités,
	 * dans le cas d'un fichier, ce fichier est traité.
	 */
	public static Vector<BillInfo> getBillInfosFromPaths(String fileOrDirPath) {
		Vector<BillInfo> vctBills = new Vector<BillInfo>();
		File fileOrDir = new File(fileOrDirPath);
		BillInfo billInfo = null;
		// A path that is neither a directory nor a file, such as one that does not exist, returns
		// null rather than an empty vector.
		if(fileOrDir.isDirectory()) {
			// Nous obtenons un répertoire a scanner.
			// Nous allons utiliser un filtre de fichiers
			// afin de ne prendre que les fichier se terminant
			// par l'extension .dld.
			File[] dldfiles = fileOrDir.listFiles(new FilenameFilter() {
				public boolean accept(File dir, String filename) {
					// The extension test ignores case, so ".DLD" files are read too.
					return filename.toLowerCase().endsWith(".dld");
				}
			});
			 
			for(File billFile:dldfiles) {
				if (billFile.exists()) {
					// Files the BillInfo constructor rejects are skipped silently. Every bill read
					// from disk is enabled with security level 0.
					try {
						billInfo = new BillInfo(billFile);
						billInfo.setEnabled(true);
						billInfo.setSecurityLevel(0);
						vctBills.add(billInfo);
					} catch (Exception e) {
					}
				}
			}
		} else if(fileOrDir.isFile()) {
			// Nous avons un fichier, nous allons le traiter.
			try {
				billInfo =  new BillInfo(fileOrDir);
				billInfo.setEnabled(true);
				billInfo.setSecurityLevel(0);
				vctBills.add(billInfo);
			} catch (Exception e) {
			}
		} else {
			// Le résultat obtenu n'est ni un repertoire, ni un fichier,
			// nous retournerons null.
			return null;
		}
		
		// Nos billets sont ordonnés par valeur du CashType
		Vector<BillInfo> bills = vctBills;
		// Bills are ordered by ascending cash-type value only. Collections.sort is stable, so
		// bills of equal value keep the order they were read in, and listFiles gives no fixed
		// order.
		Collections.sort(bills, new Comparator<BillInfo>() {
			public int compare(BillInfo bill1, BillInfo bill2) {
				int value1 = bill1.getCashType().getValue(); 
				int value2 = bill2.getCashType().getValue();
				return Integer.valueOf(value1).compareTo(Integer.valueOf(value2));
			};  
	    });  
		return bills;
	}
	
	/**
	 * Permet de récupérer les billinfos a partir d'un vecteur de denomination.
	 */
	public static Vector<BillInfo> getBillInfos(Vector<JxfsDenominationInfo> denos) {
		Vector<BillInfo> billInfos = new Vector<BillInfo>();
		for (JxfsDenominationInfo denominationInfo : denos) {
			// Denominations without a cash type are skipped. Security level, study version, sensor
			// type and compatibility number are copied only from MEIDenominationInfo instances.
			if (denominationInfo.getCashType() != null) {
				CashType cashType = new CashType(denominationInfo.getCashType().getCurrencyCode().getCurrencyCode(), denominationInfo.getCashType().getValue(),denominationInfo.getCashType().getVariant());
				boolean enabled = denominationInfo.isEnableDenomination();
				BillInfo billInfo = new BillInfo(cashType, enabled);
				if (denominationInfo instanceof MEIDenominationInfo) {					
					MEIDenominationInfo meiDeno = (MEIDenominationInfo)denominationInfo;
					billInfo.setSecurityLevel(meiDeno.getSecurityLevel());
					billInfo.setStudyVersion(meiDeno.getStudyVersion());
					billInfo.setRecognitionSensorType(meiDeno.getRecognitionSensorType());
					billInfo.setBillsetCompatibilityNr(meiDeno.getBillsetCompatibilityNr());										
				}
				billInfos.add(billInfo);
			}
		}
		return billInfos;
	}
	
	/**
	 * Permet de convertir une structure JxfsCashType en une instance CashType.
	 */
	public static CashType getCashTypeFromJxfsCashType(JxfsCashType jxfsCashType) {
		CashType cashType = null;
		if (jxfsCashType!=null) {
			cashType = new CashType(jxfsCashType.getCurrencyCode().getCurrencyCode(),
					jxfsCashType.getValue(), jxfsCashType.getVariant());
		}
		return cashType;
	}
	
	/**
	 * Permet de convertir un vecteur d'instances de JxfsCashType en un vecteur d'instance CashType.
	 */
	public static Vector<CashType> getCashTypesFromJxfsCashTypes(Vector<JxfsCashType> jxfsCashTypes) {
		Vector<CashType> cashTypes = null;
		if (jxfsCashTypes != null) {
			cashTypes = new Vector<CashType>();
			for(JxfsCashType jxfsCashType : jxfsCashTypes) {
				// A null entry in the input becomes a null entry in the result; a null vector
				// returns null.
				cashTypes.add(getCashTypeFromJxfsCashType(jxfsCashType));
			}
		}
		return cashTypes;		
	}
	
	/**
	 * Permet de convertir une instance de JxfsCashUnit en une instance de CashUnit.
	 */
	public static CashUnit getCashUnitFromJxfsCashUnit(MEICashUnit meiCu){
		CashUnit cu = null;
		Vector<JxfsLogicalCashUnit> jxfsLcus = meiCu.getLogicalUnits();
		Vector<LogicalCashUnit> lcus = new Vector<LogicalCashUnit>();
		Vector<PhysicalCashUnit> pcus = new Vector<PhysicalCashUnit>();
		for (JxfsLogicalCashUnit jxfsLcu : jxfsLcus) {
			// Only the first physical unit of each logical unit is converted, and it must be an
			// MEIPhysicalCashUnit or the cast fails.
			PhysicalCashUnit pcu = JxfsUtils.getPhysicalFromJxfsPhysical(((MEIPhysicalCashUnit)jxfsLcu.getPhysicalUnits().get(0)));
			// Logical units whose physical units compare equal are linked to one shared
			// PhysicalCashUnit instance.
			if (!pcus.contains(pcu)) {
				pcus.add(pcu);
			} else
				pcu = pcus.get(pcus.indexOf(pcu));
			lcus.add(JxfsUtils.getLogicalFromJxfsLogical((MEILogicalCashUnit)jxfsLcu,pcu));
		}
		cu = new CashUnit(meiCu.getRejectCount(),lcus);
		cu.setTransportCount(meiCu.getTransportCount());
		if (meiCu.getUnlinkedPcus() != null){
			Vector<PhysicalCashUnit> unlinkedPcus = new Vector<PhysicalCashUnit>();
			for(JxfsPhysicalCashUnit meiPcu : meiCu.getUnlinkedPcus()){
				PhysicalCashUnit pcu = JxfsUtils.getPhysicalFromJxfsPhysical((MEIPhysicalCashUnit)meiPcu); 
				unlinkedPcus.add(pcu);
			}
			cu.setUnlinkedPcus(unlinkedPcus);
		}
		return cu;
	}
	
	/**
	 * Permet de fusionner les unités interrogées sur l'appareil avec les unités configurées.
	 */
	public static MEICashUnit getFusionedCashUnit(CashUnit queriedCu,MEICashUnit configuredCashUnit){
		MEICashUnit meiCu = null;		
		Vector<LogicalCashUnit> queriedLcus = queriedCu.getLogicalCashUnits();
		Vector<PhysicalCashUnit> queriedPcus = JxfsUtils.getPhysicalsFromLogicals(queriedLcus);	
		if (queriedCu.getUnlinkedPcus()!=null){
			queriedPcus.addAll(queriedCu.getUnlinkedPcus());
		}
		
		CashUnit configuredCU = JxfsUtils.getCashUnitFromJxfsCashUnit(configuredCashUnit);
		Vector<LogicalCashUnit> configuredLcus = configuredCU.getLogicalCashUnits();		
		Vector<PhysicalCashUnit> configuredPcus = JxfsUtils.getPhysicalsFromLogicals(configuredLcus);
		
		if (configuredCU.getUnlinkedPcus()!=null){
			configuredPcus.addAll(configuredCU.getUnlinkedPcus());
		}
		
		// Cette liste contiendra les unités physiques configurées de type recycleur ou
		// unité de chargement, ainsi que les unités CB et bundler de l'appareil.
		// Une référence a la cashbox configurée sera aussi sauvegardée.
		Vector<PhysicalCashUnit> resultedPcus = new Vector<PhysicalCashUnit>();
		PhysicalCashUnit configureCB = null;
		// Nous allons parcourir la liste des unités physiques configurées et tenter
		// de les associer aux unités physiques de l'appareil.
		for(PhysicalCashUnit configuredPcu : configuredPcus) {
			for (PhysicalCashUnit queriedPcu : queriedPcus) {
				// The cash box is only recorded while there is at least one queried unit to loop
				// over. With no queried units configureCB stays null and the configured cash box
				// values are not applied.
				if (configuredPcu.isCashBox())
					configureCB = configuredPcu;
				if (configuredPcu.isRecycler() || configuredPcu.isLoader()) {
					// Nous sommes en présence d'un recycleur ou d'une unité de chargement.
					// Nous allons utiliser le nom de l'unité pour tenter de retrouver l'unité
					// physique trouvé a partir du paramètre queriedCu.
					if (configuredPcu.getName().equals(queriedPcu.getName())){
						
						// Le nom d'unité a été trouvé, nous allons nous assurer d'utiliser les bonnes
						// informations.Si nous sommes en présence d'un recycleur, nous allons 
						// utiliser le statue et les informations des compteurs.
						if (configuredPcu.isRecycler()){
							configuredPcu.setThresholdStatus(queriedPcu.getThresholdStatus());
							configuredPcu.setCount(queriedPcu.getCount());
						}
						
						List<LogicalCashUnit> lcus = new LinkedList<LogicalCashUnit>();
						lcus.addAll(configuredPcu.getLogicalUnits());
						LogicalCashUnit lcu = null;
						if (lcus!=null && lcus.size()>0)
							lcu = lcus.get(0);
						
						// Par la suite, nous allons parcourir la liste des unité(s) logique(s) de l'appareil et nous allons  rétabir
						// la configuration
						if(queriedPcu.getLogicalUnits()!=null && queriedPcu.getLogicalUnits().size()>0){
							// From here the configured physical unit carries the device's logical
							// units instead of its own. The configured cash type, secondary cash
							// types and initial count are written onto those device units, and for
							// non-recyclers so are the other counters.
							configuredPcu.removeAllLogicalCashUnits();
							List<LogicalCashUnit> existingLcus = queriedPcu.getLogicalUnits();
							for (LogicalCashUnit existingLcu : existingLcus) {
								CashType cashType = existingLcu.getCashType();
								if (lcu!=null) {
									// Nous appliquons le type de billet configuré a l'unité logique de l'appareil
									if (cashType!=null && lcu.getCashType()!=null) {										
										// This writes into the CashType returned by the queried
										// logical unit, so the queriedCu passed in holds the
										// configured cash type afterwards.
										cashType.setCurrencyCode(lcu.getCashType().getCurrencyCode());
										cashType.setValue(lcu.getCashType().getValue());
										cashType.setVariant(lcu.getCashType().getVariant());
									}
									existingLcu.setSecondaryCashTypes(lcu.getSecondaryCashTypes());
								}
								
								// Nous allons traiter les valeurs de recount des billets
								// pour chacunes des unités logique(s)
								LogicalCashUnit configLcu = getLogical(lcus,existingLcu);
								if (configLcu!=null) {
									existingLcu.setInitialCount(configLcu.getInitialCount());
								}
								
								// For bill-cassette units a recycler keeps the device's count,
								// while any other unit takes the configured physical count.
								if (existingLcu.getCuType() == MEIJxfsCode.XFS_C_CDR_LCU_BILL_CASSETTE.getCode()) {
									if (configuredPcu.isRecycler()) {
										existingLcu.setCount(queriedPcu.getCount());											
									} else {
										// Nous allons restaurer certaines valeurs
										// a partir de la configuration
										existingLcu.setCount(configuredPcu.getCount());
										if (configLcu!=null) {
											if (existingLcu.hasDepositCount())
												existingLcu.setDepositCount(configLcu.getDepositCount());
											if (existingLcu.hasDisapearedCount())
												existingLcu.setDisapearedCount(configLcu.getDisapearedCount());
											if (existingLcu.hasDispenseCount())
												existingLcu.setDispenseCount(configLcu.getDispenseCount());
											if (existingLcu.hasEmptiedCount())
												existingLcu.setEmptiedCount(configLcu.getEmptiedCount());
											if (existingLcu.hasForgeryCount())
												existingLcu.setForgeryCount(configLcu.getForgeryCount());
											if (existingLcu.hasRejectCount())
												existingLcu.setRejectCount(configLcu.getRejectCount());
											if (existingLcu.hasRetractedCount())
												existingLcu.setRetractedCount(configLcu.getRetractedCount());
										}
									}
								}
								configuredPcu.addLogicalUnit(existingLcu);	
							}
						} else {
							for (LogicalCashUnit configuredLcu : configuredPcu.getLogicalUnits()) {
								if (configuredLcu.getCuType() == MEIJxfsCode.XFS_C_CDR_LCU_BILL_CASSETTE.getCode()) {
									if (configuredPcu.isRecycler()) {
										configuredLcu.setCount(queriedPcu.getCount());											
									} else {
										// Nous allons restaurer le compte
										// a partir de la configuration
										configuredLcu.setCount(configuredPcu.getCount());										
									}
								}
							}
						}
					}
					// Every configured recycler or loader ends up in the result, whether or not a
					// device unit with the same name was found. The contains check keeps one entry
					// per unit even though the inner loop runs over all queried units.
					if (!resultedPcus.contains(configuredPcu))
						resultedPcus.add(configuredPcu);
				}
			}
		}		
		
		// The merged unit starts with a reject count of 0; the reject count of neither input is
		// carried over.
		meiCu = new MEICashUnit(0);
		
		// Queried units already in the result are dropped here, by equality. Of the rest, only
		// cash boxes and bundlers are kept, so any other unmatched device unit is left out of the
		// returned cash unit.
		queriedPcus.removeAll(resultedPcus);
		for(PhysicalCashUnit queriedPcu : queriedPcus) {
			if (queriedPcu.isCashBox()) {			    	
				// Nous devons reconstruire une cashbox a partir des informations
				// que nous avons.
				if (configureCB!=null){
					queriedPcu.setThresholdMode(configureCB.getThresholdMode());
					queriedPcu.setThresholdStatus(configureCB.getThresholdStatus());
					queriedPcu.setThresholdHigh(configureCB.getThresholdHigh());
					queriedPcu.setThresholdFull(configureCB.getThresholdFull());
					queriedPcu.setThresholdLow(configureCB.getThresholdLow());
					queriedPcu.setThresholdEmpty(configureCB.getThresholdEmpty());
					queriedPcu.setCount(configureCB.getCount());
					
					// Nous allons récupérer les compteurs configurés de chacune des LCU
					// contenues dans cette unité physique et repérer la reject cassette.
	                int configCount = 0;
				    LogicalCashUnit rejectCassetteLcu = null,confLcu = null;
				    // Each cash box logical unit is matched against all configured logical units
				    // through getLogical, by physical name, kind, type and cash type.
				    for(LogicalCashUnit lcuCB : queriedPcu.getLogicalUnits()) {
				    	if (lcuCB.getCuType()==6021)
				    		rejectCassetteLcu = lcuCB;
				    	confLcu = getLogical(configuredLcus, lcuCB);	    	            
				        if (confLcu!=null) {
				        	lcuCB.setCount(confLcu.getCount());
				        	lcuCB.setDepositCount(confLcu.getDepositCount());
				        	lcuCB.setInitialCount(confLcu.getInitialCount());
				        	lcuCB.setDisapearedCount(confLcu.getDisapearedCount());
				        	lcuCB.setEmptiedCount(confLcu.getEmptiedCount());
				        	lcuCB.setForgeryCount(confLcu.getForgeryCount());
				        	lcuCB.setRetractedCount(confLcu.getRetractedCount());        
				        }
				        configCount+=lcuCB.getCount();
				    }
				    
				    // Reconciles the cash box total with the sum of its logical counts. With a
				    // configured total of 50 and logical counts summing to 45, the 5 missing notes
				    // are added to the cuType 6021 unit when one exists. Otherwise, and whenever
				    // the sum is larger (say 55), the physical count is set to the sum.
				    if (configCount!=configureCB.getCount()) {            	
				    	if (configCount>configureCB.getCount()) {
				    		// Réajustment des compte entre le compte de cashbox et celui
				    		// le compte tabulé.
				    		queriedPcu.setCount(configCount);
				    	} else {
				    		if (rejectCassetteLcu!=null) {
				    			// Réajustment: la différence est ajoutée a la reject cassette
				    			rejectCassetteLcu.setCount(rejectCassetteLcu.getCount()+(configureCB.getCount()-configCount));		    				    		
				    		} else {
				    			// Réajustment des compte entre le compte de cashbox et celui
					    		// le compte tabulé.
				    			queriedPcu.setCount(configCount);
				    		}
				    	}            	
				    }
				}
			    // Ajout de l'unité CB complétée
				resultedPcus.add(queriedPcu);
			} 
			else if (queriedPcu.isBundler()) {
				resultedPcus.add(queriedPcu);
			}
		}
		
		// Nous avons maintenant la liste de toute les unités physique a
		// restaurer dans nos objets de retours.
		for (PhysicalCashUnit pcu : resultedPcus) {
			MEIPhysicalCashUnit meiPcu = JxfsUtils.getJxfsPhysicalFromPhysical(pcu);
			Vector<LogicalCashUnit> relatedLcus = new Vector<LogicalCashUnit>();
			relatedLcus.addAll(pcu.getLogicalUnits());
			for (LogicalCashUnit relatedLcu : relatedLcus) {
				meiCu.addLogicalUnit(JxfsUtils.getJxfsLogicalFromLogical(relatedLcu, meiPcu));
			}
			// A physical unit without logical units can only be carried in the unlinked list.
			if (relatedLcus.size()==0) {
				meiCu.getUnlinkedPcus().add(meiPcu);
			}
		}
		
		return meiCu;
	}
	
	/**
	 * Permet de convertir une instance CashType en une structure de type JxfsCashType.
	 */
	public static MEIJxfsCashType getJxfsCashTypeFromCashType(CashType cashType){
		MEIJxfsCashType jxfsCashType = null;
		if (cashType!=null){
			jxfsCashType = new MEIJxfsCashType(cashType.getCurrencyCode(),cashType.getValue(),cashType.getVariant());
		}
		return jxfsCashType;
	}
	
	public static Vector<MEIJxfsCashType> getJxfsCashTypesFromCashTypes(Vector<CashType> cashTypes) {
		Vector<MEIJxfsCashType> jxfsCashTypes = null;
		if(cashTypes != null){
			jxfsCashTypes = new Vector<MEIJxfsCashType>();			
			for(CashType cashType:cashTypes){			
				jxfsCashTypes.add(JxfsUtils.getJxfsCashTypeFromCashType(cashType));
			}			
		}
		return jxfsCashTypes;		
	}
	
	/**
	 * Permet de convertir un ensemble d'unité(s) logique(s) et d'unité(s) physique(s) en une mapping de type
	 * JxfsJxfsCashUnit.
	 */
	public static MEICashUnit getJxfsCashUnit(int rejectedCount,Vector<LogicalCashUnit> lcus, Vector<PhysicalCashUnit> unlikedPcus){
		MEICashUnit meiCashUnit = new MEICashUnit(rejectedCount);
		Vector<MEIPhysicalCashUnit> linkedPcus = new Vector<MEIPhysicalCashUnit>();
		for (LogicalCashUnit lcu : lcus) {
			PhysicalCashUnit pcu = lcu.getPhysicalUnit();
			MEIPhysicalCashUnit meiPcu = getJxfsPhysicalFromPhysical(pcu);
			Vector<MEIPhysicalCashUnit> vctPcus = new Vector<MEIPhysicalCashUnit>();
			vctPcus.add(meiPcu);
			linkedPcus.add(meiPcu);
			meiCashUnit.addLogicalUnit(JxfsUtils.getJxfsLogicalFromLogical(lcu, meiPcu));
		}
		
		if (unlikedPcus!=null && unlikedPcus.size()>0) {
			Vector<MEIPhysicalCashUnit> unlikedJxfsPcus = new Vector<MEIPhysicalCashUnit>();
			for (PhysicalCashUnit pcu : unlikedPcus) {
				if (pcu!=null) {
					MEIPhysicalCashUnit meiPcu = JxfsUtils.getJxfsPhysicalFromPhysical(pcu);
					// Unlinked units equal to one already linked through a logical unit are not
					// listed again. The unlinked list is only set when something remains.
					if (!linkedPcus.contains(meiPcu)) {
						unlikedJxfsPcus.add(meiPcu);
					}
				}
			}
			if (unlikedJxfsPcus.size()>0) 
				meiCashUnit.setUnlinkedPcus(unlikedJxfsPcus);
			
		}
		
		return meiCashUnit;
	}
	
	public static MEICashUnit getJxfsCashUnitFromCashUnit(CashUnit cu){
		MEICashUnit meiCashUnit = new MEICashUnit(cu.getRejectCount());
		Vector<MEIPhysicalCashUnit> meiPcus = new Vector<MEIPhysicalCashUnit>();
		Vector<String> pcuNames = new Vector<String>();
		for(LogicalCashUnit lcu:cu.getLogicalCashUnits()) {
			PhysicalCashUnit pcu = lcu.getPhysicalUnit();
			MEIPhysicalCashUnit meiPcu = JxfsUtils.getJxfsPhysicalFromPhysical(pcu);
			// Physical units are collected once per name, but every logical unit still gets its
			// own converted physical unit.
			if (meiPcu!=null && !pcuNames.contains(meiPcu.getName())) {
				pcuNames.add(meiPcu.getName());
				meiPcus.add(meiPcu);
			}
			MEILogicalCashUnit meiLcu = JxfsUtils.getJxfsLogicalFromLogical(lcu,meiPcu);
			meiCashUnit.addLogicalUnit(meiLcu);		
		}
		
		if (cu.getUnlinkedPcus()!=null){
			Vector<MEIPhysicalCashUnit> meiUnlinkedPcus = new Vector<MEIPhysicalCashUnit>();
			for(PhysicalCashUnit pcu:cu.getUnlinkedPcus()){
				MEIPhysicalCashUnit meiPcu = JxfsUtils.getJxfsPhysicalFromPhysical(pcu);
				meiUnlinkedPcus.add(meiPcu);
			}					
			meiCashUnit.setPcus(meiPcus);
			meiCashUnit.setUnlinkedPcus(meiUnlinkedPcus);
		}
		
		return meiCashUnit;
	}
	
	/**
	 * Permet de convertir une collection d'instance de type BillInfo en une collection
	 * d'instance de  JxfsDenominationInfo.
	 */
	public static Vector<JxfsDenominationInfo> getJxfsDenominationInfos(Vector<BillInfo> bills){
		Vector<JxfsDenominationInfo> denominationInfos = new  Vector<JxfsDenominationInfo>();
		MEIDenominationInfo denoInfo = null;
		for(BillInfo bill:bills){
			denoInfo  = new MEIDenominationInfo(new MEIJxfsCashType(bill.getCashType().getCurrencyCode(),bill.getCashType().getValue(),bill.getCashType().getVariant()),bill.isEnabled(),-1,bill.getSecurityLevel(),bill.getStudyVersion());
			denoInfo.setBillsetCompatibilityNr(bill.getBillsetCompatibilityNr());
			denoInfo.setRecognitionSensorType(bill.getRecognitionSensorType());
			denominationInfos.add(denoInfo);
		}		
		return denominationInfos;
	}
	
	/**
	 * Permet de convertir une instance de LogicalCashUnit en une instance de JxfsLogicalCashUnit.
	 */
	public static MEILogicalCashUnit getJxfsLogicalFromLogical(LogicalCashUnit lcu,MEIPhysicalCashUnit meiPcu){	
		MEILogicalCashUnit meiLcu = null;
		JxfsCashType jxfsCashType = null;
		JxfsThreshold jxfsThreshold = null;
		JxfsThresholdStatus jxfsThresholdStatus = null;
				
		// Cash Type
		if (lcu.getCashType()!=null)
			jxfsCashType = new JxfsCashType(6014,
					new JxfsCurrencyCode(lcu.getCashType().getCurrencyCode()),
							lcu.getCashType().getValue(),
							lcu.getCashType().getVariant());
		
		// Threshold
		int full = lcu.getThresholdFull();
		int high = lcu.getThresholdHigh();
		int low = lcu.getThresholdLow();
		int empty = lcu.getThresholdEmpty();
		
		// A threshold is built only when all four limits are set. A single -1 leaves it null,
		// which getLogicalFromJxfsLogical turns back into four -1 values.
		if (full!=-1 &&
				low!=-1 &&
					high !=-1 &&
						empty!=-1){
			jxfsThreshold = new JxfsThreshold(full,high,low,empty);
		}
		
		// Threshold Status
		jxfsThresholdStatus = new JxfsThresholdStatus(lcu.getThresholdStatus());
		
		// Pcus		
		Vector<MEIPhysicalCashUnit> vctPcus = new Vector<MEIPhysicalCashUnit>();
		vctPcus.add(meiPcu);
		
		// CashTypes
		Vector<MEIJxfsCashType> secondaryCashTypes = null;
		// The secondary cash types are never null in the result; a missing list becomes an empty
		// vector.
		if (lcu.getSecondaryCashTypes()!=null){
			secondaryCashTypes = new Vector<MEIJxfsCashType>();
			for (CashType cashType : lcu.getSecondaryCashTypes()) {
				secondaryCashTypes.add(new MEIJxfsCashType(cashType.getCurrencyCode(),cashType.getValue(),cashType.getVariant()));
			}
		} else
			secondaryCashTypes = new Vector<MEIJxfsCashType>();
		
		meiLcu = new MEILogicalCashUnit(
				jxfsCashType,
					lcu.getNumber(),
						lcu.getCuKind() ,
							lcu.getCuType(),
								lcu.getUnitID(),
									lcu.getInitialCount(),
										lcu.getCount(),
											jxfsThreshold,
												lcu.isAppLock(),
													lcu.isDevLock(),
														lcu.getStatus(),
															jxfsThresholdStatus,
																lcu.getPhysicalName(),
																	vctPcus,
																		lcu.getDepositCount(),
																			lcu.getDispenseCount(),
																				lcu.getRejectCount(),
																					lcu.getDisapearedCount(),
																						lcu.getEmptiedCount(),
																							lcu.getForgeryCount(),
																								lcu.getRetractedCount(),
																									secondaryCashTypes);
		return meiLcu;
	}
	
	/**
	 * Permet de convertir une instance PhysicalCashUnit en instance JxfsPhysicalCashUnit.
	 */
	public static MEIPhysicalCashUnit getJxfsPhysicalFromPhysical(PhysicalCashUnit pcu){
		 MEIPhysicalCashUnit meiPcu = null;
		 int full = pcu.getThresholdFull();
		 int high = pcu.getThresholdHigh();
		 int low = pcu.getThresholdLow();
		 int empty = pcu.getThresholdEmpty();
		 // Unlike the logical conversion, the threshold here is always built, even when some
		 // limits are -1.
		 JxfsThreshold jxfsThreshold = new JxfsThreshold(full,high,low,empty);
		 JxfsThresholdStatus jxfsThresholdStatus = new JxfsThresholdStatus(pcu.getThresholdStatus());
		 // -1 marks a physical unit without a module.
		 int moduleId = -1;
		 if (pcu.getModule()!=null)
			 moduleId = pcu.getModule().getInternalId();		 
		 int thresholdMode = pcu.getThresholdMode();
		 meiPcu = new MEIPhysicalCashUnit(pcu.getName(),pcu.getUnitID(),
		 					pcu.getCount(),jxfsThreshold,
		 					pcu.getStatus(),
		 					jxfsThresholdStatus,
		 					pcu.isLock(),
		 					moduleId);
		 meiPcu.setThresholdMode(thresholdMode);
		return meiPcu;		
	}
	
	/**
	 * Permet de convertir une instance JxfsLogicalCashUnit en une instance LogicalCashUnit.
	 * @param pcu Unité physique associée a l'unité logique.
	 */
	public static LogicalCashUnit getLogicalFromJxfsLogical(MEILogicalCashUnit meiLcu,PhysicalCashUnit pcu){
		LogicalCashUnit lcu = null;
		CashType cashType = null;		
		// Returns null when either argument is null.
		if (meiLcu!=null && pcu!=null) {		
			// Cash Type
			if (meiLcu.getCashType()!=null) {
				JxfsCashType jxfsCashType = meiLcu.getCashType();
				cashType = new CashType(jxfsCashType.getCurrencyCode().getCurrencyCode(),
						jxfsCashType.getValue(),
						jxfsCashType.getVariant());
			}
			
			// Threshold
	        JxfsThreshold threshold = meiLcu.getThreshold();
	        int full = -1;
	        int high = -1;
	        int low = -1;
	        int empty = -1;
	        if (threshold!=null) {
	        	full = threshold.getFull();
	        	high = threshold.getHigh();
	        	low = threshold.getLow();
	        	empty = threshold.getEmpty();
	        }
	        
	        // Compteurs
	        int  disapearedCount = meiLcu.getDisapearedCount();
	        int emptiedCOunt = meiLcu.getEmptiedCount();
	        int forgeryCount = meiLcu.getForgeryCount();
	        int retractedCount = meiLcu.getRetractedCount();
	        
	        // Secondary Cash Types
	        Vector<CashType> cashTypes = null;
	        // A null list of secondary types stays null here, while the reverse conversion always
	        // produces a vector.
	        if (meiLcu.getSecondaryCashTypes()!=null) {
	        	cashTypes = new Vector<CashType>();
	        	for (JxfsCashType jxfsCashType : meiLcu.getSecondaryCashTypes()) {
					cashTypes.add(new CashType(jxfsCashType.getCurrencyCode().getCurrencyCode(),
							jxfsCashType.getValue(), jxfsCashType.getVariant()));
				}
	        }
	        
	        // Création de notre instance de LogicalCashUnit
	        lcu = new LogicalCashUnit(cashType,
	        		meiLcu.getNumber(),
	        		meiLcu.getCuKind(),
	        		meiLcu.getCuType(),
	        		meiLcu.getUnitID(),
	        		meiLcu.getInitialCount(),
	        		meiLcu.getCount(),
	        		full,
	        		high,
	        		low,
	        		empty,
	        		meiLcu.isAppLock(),
	        		meiLcu.isDevLock(),
	        		meiLcu.getStatus(),
	        		meiLcu.getThresholdStatus().getThresholdState(),
	        		pcu,
	        		meiLcu.getDepositCount(),
	        		meiLcu.getDispenseCount(),
	        		meiLcu.getRejectCount(),
	        		disapearedCount,
	        		emptiedCOunt,
	        		forgeryCount,
	        		retractedCount,
	        		cashTypes);				
	        
		}
		return lcu;
	}
	
	/**
	 * Permet de déterminer l'identificateur interne du module a partir du nom d'une unité 
	 * logique ou physique.
	 * @return -1 si aucun identificateur n'a put etre associé.
	 */
	public static int getModuleIdFromCashUnitName(String pcuName){
		int moduleId = -1;
		// Names matching none of the four prefixes return -1; a null name throws
		// NullPointerException.
		if (pcuName.startsWith("CB")) {
			// CashBox
			moduleId = 918016;
		} else if (pcuName.startsWith("BU")) {
			// Bundler
			moduleId = 919040;
		} else if (pcuName.startsWith("RE")) {
			// Recycler
			moduleId = 918272;
			// Only the last character of the name is parsed and added. "RE3" gives 918272 + 3 =
			// 918275, and "RE12" gives 918274. A last character that is not a digit throws
			// NumberFormatException.
			moduleId += Integer.parseInt(pcuName.substring(pcuName.length()-1,pcuName.length()));
		} else if (pcuName.startsWith("LO")) {
			// Loader
			moduleId = 918528;
			moduleId += Integer.parseInt(pcuName.substring(pcuName.length()-1,pcuName.length()));
		}		
		
		return moduleId;		
	}
	
	/**
	 * Permet de créér une instance de PhysicalCashUnit à partir d'une instance JxfsPhysicalCashUnit
	 */
	public static PhysicalCashUnit getPhysicalFromJxfsPhysical(MEIPhysicalCashUnit meiPcu) {
		 PhysicalCashUnit pcu = null;		 
		 // A null input returns null. Without a threshold, all four limits become -1, the same
		 // marker getJxfsLogicalFromLogical checks.
		 if(meiPcu!=null){
			 // Threshold
			JxfsThreshold threshold = meiPcu.getThreshold();
			if (threshold!=null)  { 
				pcu = new PhysicalCashUnit(meiPcu.getName(),meiPcu.getUnitID(),meiPcu.getCount(),threshold.getFull(),threshold.getHigh(),threshold.getLow(),threshold.getEmpty(),meiPcu.getStatus(),meiPcu.getThresholdStatus().getThresholdState(),meiPcu.isLock());
				pcu.setThresholdMode(meiPcu.getThresholdMode());
			} else {
				 pcu = new PhysicalCashUnit(meiPcu.getName(),meiPcu.getUnitID(),meiPcu.getCount(),-1,-1,-1,-1,meiPcu.getStatus(),meiPcu.getThresholdStatus().getThresholdState(),meiPcu.isLock());
				 pcu.setThresholdMode(meiPcu.getThresholdMode());
			}
		 }		 
		 return pcu;		
	}
	
	/**
	 * Permet de récupérer un vecteur de PhysicalCashUnit a partir d'une liste d'unité logique.
	 */
	public static Vector<PhysicalCashUnit> getPhysicalsFromLogicals(Vector<LogicalCashUnit> lcus){		
		Vector<PhysicalCashUnit> pcus = new Vector<PhysicalCashUnit>();		
		for (LogicalCashUnit lcu : lcus) {
			PhysicalCashUnit pcu = lcu.getPhysicalUnit();
			if (!pcus.contains(pcu))
				pcus.add(pcu);
		}		
		return pcus;
	}
	
	/**
	 * Permet d'obtenir une collection de collection de mêmes paires CurrencyCode / Value des instances de DenominationInfo
	 */
	public static Vector<Vector<JxfsDenominationInfo>> sortDenosBySameValue(Vector<JxfsDenominationInfo> denos){
		Vector<Vector<JxfsDenominationInfo>> sortedDenos = null;
		Vector<JxfsDenominationInfo> sameDenos = null;
		
		// Null or empty input returns null, not an empty vector.
		if (denos!=null && denos.size()>0) {
			sortedDenos = new Vector<Vector<JxfsDenominationInfo>>();
			// Each denomination is grouped with later entries of the same currency and value but a
			// different variant. Grouped entries are set to null in the caller's vector so they
			// are not grouped again, which means the input is modified.
			for (int i = 0; i < denos.size(); i++) {
				JxfsDenominationInfo deno  = denos.get(i);
				if (deno!=null) {
					sameDenos = new Vector<JxfsDenominationInfo>();
					sameDenos.add(deno);
					JxfsDenominationInfo otherDeno = null;
					boolean bolSameCurrencyAndValue = true;
					for (int j = i+1; bolSameCurrencyAndValue && j < denos.size();j++) {
						otherDeno = denos.get(j);
						if(otherDeno!=null){
							if (otherDeno.getCashType().getCurrencyCode().getCurrencyCode().equals(deno.getCashType().getCurrencyCode().getCurrencyCode())) {
								if (otherDeno.getCashType().getValue()==deno.getCashType().getValue()) {
									if(otherDeno.getCashType().getVariant() != deno.getCashType().getVariant()) {
										sameDenos.add(otherDeno);
										denos.set(j, null);
									}
								} else {
									// The scan stops at the first later entry of the same currency
									// with another value, so only same-value entries before it are
									// grouped. Entries of other currencies are passed over without
									// ending the scan.
									bolSameCurrencyAndValue = false;
								}
							}
						}
					}
					// Each group is ordered by ascending variant.
					Collections.sort(sameDenos,new Comparator<JxfsDenominationInfo>() {
						public int compare(JxfsDenominationInfo o1, JxfsDenominationInfo o2) {
							int result = 0;
							result = (o1.getCashType().getVariant()==o2.getCashType().getVariant()? 0 : (o1.getCashType().getVariant()>o2.getCashType().getVariant()? 1: -1));
							return result;
						}
					});
					sortedDenos.add(sameDenos);
				}
			}
		}
		return sortedDenos;
	}
	
	/**
	 * Cette méthode va trier une collection de JxfsDenomination en ordre croissant par currencyCode, value, variant. 
	 */
	public static Vector<JxfsDenominationInfo> sortDenos(Vector<JxfsDenominationInfo> denominations){
		JxfsDenominationInfo[] infos = null;
		Vector<JxfsDenominationInfo> result = null;
		// A null input returns null.
		if(denominations!=null){
			result = new Vector<JxfsDenominationInfo>();
			infos = new JxfsDenominationInfo[denominations.size()];
			infos = denominations.toArray(infos);
			// Orders by currency code string, then value, then variant, all ascending. The sort
			// works on an array copy, so the input vector's order is left as is.
			Arrays.sort(infos,new Comparator<JxfsDenominationInfo>() {
				public int compare(JxfsDenominationInfo bill,JxfsDenominationInfo otherBill) {
					int result = 0;
					if(bill.getCashType().getCurrencyCode().getCurrencyCode().equals(otherBill.getCashType().getCurrencyCode().getCurrencyCode())){
						if(bill.getCashType().getValue()==otherBill.getCashType().getValue()){
							result = (bill.getCashType().getVariant()==otherBill.getCashType().getVariant()? 0 : (bill.getCashType().getVariant()>otherBill.getCashType().getVariant()? 1 : -1));
						} else {
							result = (bill.getCashType().getValue()>otherBill.getCashType().getValue()? 1 : -1);
						}
					} else {
						result =  bill.getCashType().getCurrencyCode().getCurrencyCode().compareTo(otherBill.getCashType().getCurrencyCode().getCurrencyCode());
					}
					return result;
				}
			});
			
			for(JxfsDenominationInfo info:infos){
				result.add(info);
			}
		}
		return result;
	}
	
	// Private Methods
	
	/**
	 * Permet de retourner une unité logique d'une collection a partir de son équivalent. Si cette unité logique n'est pas trouvée
	 * la valeur nulle sera retourné.
	 */
	private static LogicalCashUnit getLogical(List<LogicalCashUnit> lcus,LogicalCashUnit refLcu){
		LogicalCashUnit result = null, lcu = null;
        if (lcus!=null && lcus.size()>0) {
        	Iterator<LogicalCashUnit> iter = lcus.iterator();
        	while (result==null && iter.hasNext()) {
        		lcu = iter.next();
        		// The first unit with the same physical name, kind and type wins if its cash type
        		// matches on value, variant and currency code, or if both cash types are null. A
        		// null or empty list, or no match, returns null.
        		if (lcu.getPhysicalName().equals(refLcu.getPhysicalName()) &&
        				lcu.getCuKind() == refLcu.getCuKind() &&
        				lcu.getCuType() == refLcu.getCuType()) {
        			if (lcu.getCashType() != null
        					&& refLcu.getCashType() != null
        					&& lcu.getCashType().getValue() == refLcu.getCashType().getValue()
        					&& lcu.getCashType().getVariant() == refLcu.getCashType().getVariant()
        					&& lcu.getCashType().getCurrencyCode().equals(refLcu.getCashType().getCurrencyCode())) {
        				result = lcu;
        			} else if ( lcu.getCashType() == null && refLcu.getCashType() == null){
        				result = lcu;
        			}
        		}
        	}
        }
        return result;
	}
	
}
