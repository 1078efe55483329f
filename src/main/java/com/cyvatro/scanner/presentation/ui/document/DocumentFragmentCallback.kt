package com.cyvatro.scanner.presentation.ui.document

import ai.dordevik.anurasdk.output.listeners2.ActionLambda
import ai.dordevik.anurasdk.output.document.DocumentListUpdater
import ai.dordevik.anurasdk.output.document.UnitFunction
import ai.dordevik.anurasdk.output.codegen.CodegenHelpers
import ai.dordevik.anurasdk.output.listeners2.ActionLambda
import ai.dordevik.anurasdk.output.polymorphic.PolymorphicDescriptorBuilder

import androidx.fragment.app.FragmentActivity

import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.common.dialog.ConfirmCancelDialog
import com.cyvatro.scanner.presentation.ui.common.dialog.RenameDialog
import com.cyvatro.scanner.presentation.ui.scanner.cards.CardsActivityView
import com.cyvatro.scanner.presentation.ui.scanner.cards.IdCardActivityView
import com.cyvatro.scanner.presentation.ui.scanner.result.ScanMultiResultView
import com.cyvatro.scanner.presentation.ui.scanner.result.ScanResultView
import com.cyvatro.scanner.presentation.ui.scanner.showcase.ShowCardsActivityView
import com.cyvatro.scanner.utils.permission.SettingDialogManager

import java.util.LinkedHashMap
import java.util.Locale

import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonNamesMapKt

// Runs one of several small callbacks, selected by [kind], on the given target and payload.
class DocumentFragmentCallback : () -> Any? {
    /**
     * Selects the branch in invoke; kinds 0 to 10 are handled explicitly and any other value falls
     * through to the last branch.
     */
    val kind: Int
    val target: Any?
    val payload: Any?

    constructor(view: BingronDocumentFragmentView, activity: FragmentActivity) {
        // This constructor always builds kind 1, with the view as target and the activity as
        // payload.
        this.kind = 1
        this.target = view
        this.payload = activity
    }

    /**
     * Argument order is payload, target, kind. Each kind casts both to its own types, so a
     * mismatched pair fails with ClassCastException only when invoked.
     */
    constructor(payload: Any?, target: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    override fun invoke(): Any? {
        // Kinds 0 and 1 return Unit, 2 to 6 whatever applyRename returns, 7 to 9 a descriptor and
        // 10 a name map.
        return when (this.kind) {
            0 -> {
                val dialog = payload as ConfirmCancelDialog
                val view = target as BingronDocumentFragmentView
                // The dialog is dismissed before the view is notified and deletion starts.
                dialog.dismiss()
                view.onDeleteConfirmed()
                // With no view model, deletion is skipped rather than failing.
                val viewModel = view.viewModel as BingronDocumentVM?
                viewModel?.delete(DocumentListUpdater(view, 3))
                Unit
            }

            1 -> {
                val view = target as BingronDocumentFragmentView
                val activity = payload as FragmentActivity
                // The dialog is shown on the fragment's current activity, while the captured
                // activity goes only to the action lambda.
                SettingDialogManager.show(
                    view.getFragment().activity,
                    R.string.settings_camera_permission_title,
                    R.string.permission_disabled,
                    UnitFunction(1),
                    ActionLambda(activity, 19)
                )
                Unit
            }

            2 -> CardsActivityView.applyRename(payload as RenameDialog, target as CardsActivityView)
            3 -> IdCardActivityView.applyRename(payload as RenameDialog, target as IdCardActivityView)
            4 -> ScanMultiResultView.applyRename(payload as RenameDialog, target as ScanMultiResultView)
            5 -> ScanResultView.applyRename(payload as RenameDialog, target as ScanResultView)
            6 -> ShowCardsActivityView.applyRename(payload as RenameDialog, target as ShowCardsActivityView)

            7 -> {
                val serialName = payload as String
                val serializer = target as SealedClassSerializer<*>
                buildSerialDescriptor(
                    serialName,
                    PolymorphicKind.SEALED,
                    builder = PolymorphicDescriptorBuilder(serializer, 0)
                )
            }

            8 -> {
                val serializer = payload as EnumSerializer<*>
                val serialName = target as String
                val values = serializer.values
                // One element per enum constant, in the order of values, so an element index
                // equals the constant's position there.
                val descriptor: PluginGeneratedSerialDescriptor = EnumDescriptor(serialName, values.size)
                for (value in values) {
                    // false marks the element as not optional.
                    descriptor.addElement(value.name, false)
                }
                descriptor
            }

            9 -> {
                val serialName = payload as String
                val serializer = target as ObjectSerializer<*>
                buildSerialDescriptor(
                    serialName,
                    StructureKind.OBJECT,
                    builder = ActionLambda(serializer, 6)
                )
            }

            10 -> {
                val descriptor = payload as SerialDescriptor
                val json = target as Json
                val map = LinkedHashMap<String, Int>()
                // Enum names are matched case-insensitively when the configuration asks for it
                val lowercase = json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
                JsonNamesMapKt.II(descriptor, json)
                val count = descriptor.elementsCount
                for (index in 0 until count) {
                    val annotations = descriptor.getElementAnnotations(index)
                    val jsonNamesList = ArrayList<JsonNames>()
                    for (annotation in annotations) {
                        if (annotation is JsonNames) {
                            jsonNamesList.add(annotation)
                        }
                    }
                    // Only an element with exactly one JsonNames annotation adds alternative
                    // names; with none or several, none are added here.
                    val jsonNames = jsonNamesList.singleOrNull()
                    if (jsonNames != null) {
                        for (name in jsonNames.names) {
                            // Locale.ROOT keeps keys independent of the device locale; Turkish,
                            // for example, maps "I" to a dotless "ı".
                            val key = if (lowercase) name.lowercase(Locale.ROOT) else name
                            JsonNamesMapKt.I(map, descriptor, key, index)
                        }
                    }
                    // The element's own name is added only in case-insensitive mode, and then in
                    // lowercase.
                    val elementKey = if (lowercase) {
                        descriptor.getElementName(index).lowercase(Locale.ROOT)
                    } else {
                        null
                    }
                    if (elementKey != null) {
                        JsonNamesMapKt.I(map, descriptor, elementKey, index)
                    }
                }
                // An empty map is returned when no alternative keys were collected.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }

            else -> {
                val descriptor = payload as SerialDescriptor
                CodegenHelpers.checkInstance(target)
                val count = descriptor.elementsCount
                val names = arrayOfNulls<String>(count)
                if (count > 0) {
                    descriptor.getElementName(0)
                    throw NullPointerException()
                }
                names
            }
        }
    }
}
