/*
 * Converts module identification data, including each component's version and version
 * requirements, into MEI identification objects, either singly or for a whole report list. The
 * module type is taken from bits 8 to 15 of an id by a mask and shift. identToMeiIdent builds one
 * MEI component per source component through componentToMeiComponent, and
 * moduleIdReportToMeiModuleIdReport calls identToMeiIdent once per report entry. The two
 * single-object methods log any Throwable and return null, while the report method has no catch of
 * its own.
 */
package com.zenrilor.bnr.jxfs.service.converters.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.jxfs.device.ComponentType;
import com.zenrilor.bnr.jxfs.device.MEIModuleComponent;
import com.zenrilor.bnr.jxfs.device.MEIModuleIdentification;
import com.zenrilor.bnr.jxfs.device.ModuleComponentDependency;
import com.zenrilor.bnr.jxfs.device.ModuleType;
import com.zenrilor.bnr.module.IComponent;
import com.zenrilor.bnr.module.IModuleIdentification;
import com.zenrilor.bnr.module.IModuleIdentificationReport;
import com.zenrilor.bnr.module.IVersionRequirement;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModuleIdentificationConverter
{
    /**
     * Keeps only the second-lowest byte; for id 0x00001234 the mask gives 0x1200 and the shift
     * gives 0x12, which is 18.
     */
    private static final int MODULE_TYPE_AND_VARIANT_MASK = 0x0000FF00;
    private static final int MODULE_TYPE_SHIFT = 8;
    
    private static Logger log = Logger.getLogger(ModuleIdentificationConverter.class);
    
    /**
     * Because the mask clears the sign bit, the shift always yields a value from 0 to 255, even
     * for negative ids.
     */
    private static int getModuleTypeIdFromId(int id)
    {
        return (id & MODULE_TYPE_AND_VARIANT_MASK) >> MODULE_TYPE_SHIFT;
    }

    /**
     * Converts a ModuleIdentification data object to a MEIModuleIdentification data object.
     * @param id The module id.
     * @param ident The ModuleIdentification data to be converted.
     * @return The converted MEIModuleIdentification object.
     */
    public static MEIModuleIdentification identToMeiIdent(int id, IModuleIdentification ident)
    {
        MEIModuleIdentification meiModuelIdent = null;

        try
        {
            // A null components list throws on the size call and the whole identification becomes
            // null.
            List<MEIModuleComponent> meiComponents = new ArrayList<MEIModuleComponent>();

            for (int i = 0; i < ident.getComponents().size(); i++)
            {
                IComponent comp = ident.getComponents().get(i);
                // A component that fails to convert comes back as null and is still added, so the
                // list keeps one entry per source component in source order.
                meiComponents.add(componentToMeiComponent(id, comp));
            }
            
            meiModuelIdent = new MEIModuleIdentification(
                    id,
                    ident.getName(), 
                    ident.getDescription(), 
                    ident.getUserData(), 
                    meiComponents);

        } 
        catch (Throwable e)
        {
            // The id is appended directly after the exception message with no separator.
            log.error(Helpers.getClassData(e) + "identToMeiIdent - Invalid param. " + e.getMessage() + id);
        }

        return meiModuelIdent;
    }

    private static MEIModuleComponent componentToMeiComponent(int id, IComponent comp)
    {
        MEIModuleComponent meiModuleComponent = null;
        
        try
        {
            List<ModuleComponentDependency> listDependencies = new ArrayList<ModuleComponentDependency>();

            // The component type comes from the component's own id, while the module type passed
            // to MEIModuleComponent comes from the module id given to this method.
            int modTypeId = getModuleTypeIdFromId(comp.getId());

            for (int i = 0; i < comp.getRequirements().size(); i++)
            {
                IVersionRequirement req = comp.getRequirements().get(i);
                // The looked-up component type is used twice, as the dependency's type and for its
                // variant id; any exception here, including from getVariantId, makes the whole
                // component null through the catch below.
                ComponentType reqComponentType = ComponentType.getById(req.getComponentType());
                
                ModuleComponentDependency dep = new ModuleComponentDependency(
                        ModuleType.getById(req.getModuleType()),
                        reqComponentType, 
                        req.getVersion().getMajor(), 
                        req.getVersion().getMinor(), 
                        reqComponentType.getVariantId());
                
                listDependencies.add(dep);
            }

            // The two branches differ only in the last argument: the status code when a status
            // exists, otherwise -1.
            if(comp.getStatus() != null)
            {
                meiModuleComponent = new MEIModuleComponent(
                        ModuleType.getById(getModuleTypeIdFromId(id)),
                        comp.getVersion().getMajor(), 
                        comp.getVersion().getMinor(), 
                        comp.getVersion().getBuild(), 
                        comp.getVersion().getService(),
                        listDependencies,
                        ComponentType.getById(modTypeId),
                        comp.getStatus().getCode());
            }
            else
            {
                meiModuleComponent = new MEIModuleComponent(
                        ModuleType.getById(getModuleTypeIdFromId(id)),
                        comp.getVersion().getMajor(), 
                        comp.getVersion().getMinor(), 
                        comp.getVersion().getBuild(), 
                        comp.getVersion().getService(),
                        listDependencies,
                        ComponentType.getById(modTypeId),
                        -1);
            }
        } 
        catch (Throwable e)
        {
            // A failure here affects only this component; identToMeiIdent still adds the resulting
            // null and carries on with the next one.
            log.error(Helpers.getClassData(e) + "componentToMeiComponent - Invalid param. " + e.getMessage() + id);
        }

        return meiModuleComponent;
    }
    
    public static Vector<MEIModuleIdentification> 
        moduleIdReportToMeiModuleIdReport(List<IModuleIdentificationReport> moduleIds) 
    {
        // Results go into a Vector in the same order as the input list.
        Vector<MEIModuleIdentification> result = new Vector<MEIModuleIdentification>();
        
        // There is no catch here, so a null list or a null entry throws to the caller.
        for (int i = 0; i < moduleIds.size(); i++) 
        {
            // A failed conversion adds null, keeping each result at the same index as its report
            // entry.
            MEIModuleIdentification item = ModuleIdentificationConverter.identToMeiIdent(
                    moduleIds.get(i).getId(), 
                    moduleIds.get(i).getModuleIdentification());
            result.add(item);
        }
        
        return result;
    }
    
}
