/*
 * Registers the attachment picker's dependencies with Koin. Repositories, mappers, the permission
 * checker and the ContentResolver are singles, built on first request and then shared; view models
 * and the content observer are factories that give a fresh object on each request.
 */
package app.attachment.di

import android.content.ContentResolver
import com.u888.attachmentpicker.data.repository.FileRepository
import com.u888.attachmentpicker.data.repository.MediaRepository
import com.u888.attachmentpicker.ui.base.UiModelMapper
import com.u888.attachmentpicker.ui.common.ContentChangeObserver
import com.u888.attachmentpicker.ui.common.PermissionChecker
import com.u888.attachmentpicker.ui.viewmodel.AttachmentPickerViewModel
import com.u888.attachmentpicker.ui.viewmodel.EmptyViewModel
import com.u888.attachmentpicker.ui.viewmodel.FileViewModel
import com.u888.attachmentpicker.ui.viewmodel.GalleryViewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin module for the app's Attachment Picker module dependencies.
 *
 * Provides the repositories, UI-model mappers, view models, Android system
 * service, permission checker and content change observer required by the
 * attachment picker.
 */
val AttachmentPickerModule: Module = module(createdAtStart = false) {
    single<MediaRepository>(definition = mediaRepositoryDefinition)
    // Both mappers have the UiModelMapper type, so only the qualifier tells them apart: a lookup
    // must pass the matching named() string, and renaming it breaks callers that ask for it.
    single<UiModelMapper>(named("galleryAlbumMapper"), definition = galleryAlbumMapperDefinition)
    single<UiModelMapper>(named("galleryItemMapper"), definition = galleryItemMapperDefinition)
    single<FileRepository>(definition = fileRepositoryDefinition)
    // As factories, view models are never shared: two injections get two instances.
    factory<EmptyViewModel>(definition = emptyViewModelDefinition)
    factory<AttachmentPickerViewModel>(definition = attachmentPickerViewModelDefinition)
    factory<GalleryViewModel>(definition = galleryViewModelDefinition)
    factory<FileViewModel>(definition = fileViewModelDefinition)
    single<PermissionChecker>(definition = permissionCheckerDefinition)
    single<ContentResolver>(definition = contentResolverDefinition)
    // Bound only under this qualifier, so it must be requested by name, and every request builds a
    // separate observer.
    factory<ContentChangeObserver>(
        named("externalContentChangeObserver"),
        definition = contentChangeObserverDefinition
    )
}
