#!/usr/bin/env python3
"""Build step: links the app's resources with the AARs' under Debian's aapt (API 29 framework).

Usage: resources.py BASEDIR
  1. unpacks every AAR of target/aar/files into target/aar/<name>/ and its classes.jar (and
     libs/*.jar) into target/classes (test-only AARs of target/aar/test-files into
     target/test-classes);
  2. copies each AAR's res/ into target/aar/<name>/res-clean with the mechanical clean-up that
     aapt v1 and the API 29 framework need (nothing changes meaning);
  3. runs aapt: R.java for the app and every library package into target/generated-sources/aapt,
     and target/resources.ap_ with src/main/assets; skipped when its inputs are unchanged;
  4. writes test_config.properties, which Robolectric reads to find the manifest and the apk;
  5. deletes from target/classes every class that no AAR put there, so that a class of a source
     file that left the build can't stay behind and hide the gap (the compilers write them anew).
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+):', out))


def unpack(aar, dest, classes):
    """Unpacks the AAR and its jars' classes; returns the class files it put into classes."""
    put = []
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    jars = [os.path.join(dest, 'classes.jar')]
    libs = os.path.join(dest, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                for name in z.namelist():
                    if (name.endswith('.class') and not name.startswith('META-INF/')) or name.endswith('.kotlin_module'):
                        z.extract(name, classes)
                        put.append(name)
    return put


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)


def clean_res(src, dst, known_attrs, macros):
    """Copies one AAR's res/ with the clean-up that aapt v1 at API 29 needs."""
    for folder in sorted(os.listdir(src)):
        m = re.search(r'-v(\d+)(-|$)', folder)
        if m and int(m.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            out = os.path.join(dst, folder, name)
            if not name.endswith('.xml'):
                shutil.copyfile(path, out)
                continue
            with open(path, encoding='utf-8') as f:
                text = f.read()
            text = MACRO.sub('', text)
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
            text = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
            text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([\d.]+%)</dimen>',
                          r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            if not folder.startswith('values'):
                text = re.sub(r'"@id/', '"@+id/', text)

            def missing(attr):
                return attr not in known_attrs

            # attributes the API 29 framework lacks: keep the styleable's R field under an app name
            text = re.sub(r'<attr\s+name="android:(\w+)"\s*/>',
                          lambda m: ('<attr name="android_%s" format="float|reference"/>' % m.group(1))
                          if missing(m.group(1)) else m.group(0), text)
            text = re.sub(r'<item\s+name="android:(\w+)"[^>]*>[^<]*</item>',
                          lambda m: '' if missing(m.group(1)) else m.group(0), text)
            text = re.sub(r'\s+android:(\w+)="[^"]*"',
                          lambda m: '' if missing(m.group(1)) and m.group(1) != 'xmlns' else m.group(0), text)
            with open(out, 'w', encoding='utf-8') as f:
                f.write(text)


def package_of(manifest):
    with open(manifest, encoding='utf-8') as f:
        m = re.search(r'<manifest[^>]*\spackage="([^"]+)"', f.read(), re.S)
    return m.group(1) if m else None


def main(base):
    target = os.path.join(base, 'target')
    aar_root = os.path.join(target, 'aar')
    classes = os.path.join(target, 'classes')
    known = framework_attrs()
    libs = []
    library_classes = set()
    for kind, out in (('files', classes), ('test-files', os.path.join(target, 'test-classes'))):
        folder = os.path.join(aar_root, kind)
        if not os.path.isdir(folder):
            continue
        for aar in sorted(os.listdir(folder)):
            name = aar[:-4]
            dest = os.path.join(aar_root, 'x', name)
            listing = dest + '.classes'
            if not os.path.isfile(listing):
                shutil.rmtree(dest, ignore_errors=True)
                put = unpack(os.path.join(folder, aar), dest, out)
                with open(listing, 'w') as f:
                    f.write('\n'.join(put))
            if kind == 'files':
                with open(listing) as f:
                    library_classes.update(f.read().split())
            if kind == 'files':
                libs.append(dest)
    for d, _, fs in os.walk(classes):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), classes)
            if f.endswith('.class') and rel not in library_classes:
                os.remove(os.path.join(d, f))
    # macros of all libraries (material defines them, others use them)
    macros = {}
    for lib in libs:
        values = os.path.join(lib, 'res', 'values', 'values.xml')
        if os.path.isfile(values):
            with open(values, encoding='utf-8') as f:
                macros.update({k: v.strip() for k, v in MACRO.findall(f.read())})
    res_dirs, packages = [], []
    for lib in libs:
        res = os.path.join(lib, 'res')
        clean = os.path.join(lib, 'res-clean')
        if os.path.isdir(res) and os.listdir(res):
            if not os.path.isdir(clean):
                clean_res(res, clean, known, macros)
            res_dirs.append(clean)
        rtxt = os.path.join(lib, 'R.txt')
        pkg = package_of(os.path.join(lib, 'AndroidManifest.xml'))
        if pkg and os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0 and pkg not in packages:
            packages.append(pkg)

    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    app_res = os.path.join(base, 'src', 'main', 'res')
    assets = os.path.join(base, 'src', 'main', 'assets')
    gen = os.path.join(target, 'generated-sources', 'aapt')
    apk = os.path.join(target, 'resources.ap_')
    digest = hashlib.sha1()
    for root in [manifest, app_res, assets] + res_dirs:
        paths = [root] if os.path.isfile(root) else sorted(
            os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs)
        for p in paths:
            digest.update(p.encode())
            with open(p, 'rb') as f:
                digest.update(f.read())
    stamp = os.path.join(target, 'aapt.sha1')
    if not (os.path.isfile(stamp) and open(stamp).read() == digest.hexdigest() and os.path.isfile(apk)):
        shutil.rmtree(gen, ignore_errors=True)
        os.makedirs(gen)
        cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '-M', manifest,
               '-I', FRAMEWORK, '-S', app_res]
        for d in res_dirs:
            cmd += ['-S', d]
        if os.path.isdir(assets):
            cmd += ['-A', assets]
        cmd += ['-J', gen, '-F', apk, '--extra-packages', ':'.join(packages)]
        run = subprocess.run(cmd, capture_output=True, text=True)
        if run.returncode != 0:
            sys.stderr.write(run.stdout + run.stderr)
            sys.exit('aapt failed')
        with open(stamp, 'w') as f:
            f.write(digest.hexdigest())

    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (manifest, apk, package_of(manifest)))


if __name__ == '__main__':
    main(os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.'))
